package com.prisazo.picbook.entity;

/**
 * One entry of a service list: its name and its icon or value.
 */
public class MyServerBean {
    private String name;
    private int id;

    public MyServerBean(String name, int id) {
        this.name = name;
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public int getId() {
        return id;
    }
}

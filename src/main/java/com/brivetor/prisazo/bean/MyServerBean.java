package com.brivetor.prisazo.bean;

/**
 * One entry of a service list: its name and its icon.
 */
public class MyServerBean {
    public String name;
    /**
     * The icon's drawable resource.
     */
    public int id;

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

/*
 * Holds three public Bean slots, y, q and m, which have getters but no constructor or setters
 * here. Each therefore stays null until assigned through the public field, so callers of the
 * getters must handle null.
 */
package com.brivetor.prisazo.bean.xtc;

public class PriceInfo {

    public Bean y;
    public Bean q;
    public Bean m;

    public Bean getM() {
        return m;
    }

    public Bean getQ() {
        return q;
    }

    public Bean getY() {
        return y;
    }

    /**
     * Each entry defaults to price 1, month 1, day 0 and an empty title, so an unfilled Bean still
     * returns usable values.
     */
    public static class Bean {

        public int price = 1;
        public String titile = "";
        public int month = 1;
        public int day = 0;

        public int getDay() {
            return day;
        }

        public int getMonth() {
            return month;
        }

        public int getPrice() {
            return price;
        }

        public String getTitile() {
            return titile;
        }

        public void setDay(int day) {
            this.day = day;
        }

        public void setMonth(int month) {
            this.month = month;
        }

        public void setPrice(int price) {
            this.price = price;
        }

        public void setTitile(String titile) {
            this.titile = titile;
        }
    }
}

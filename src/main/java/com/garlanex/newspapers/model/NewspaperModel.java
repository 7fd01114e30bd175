/*
 * Holds one newspaper's name, int logo and link, set once by the constructor and only read, as the
 * class has no setters.
 */
package com.garlanex.newspapers.model;

public class NewspaperModel {

    private String name;
    private int logo;
    private String link;

    public NewspaperModel(String name, int logo, String link) {
        this.name = name;
        this.logo = logo;
        this.link = link;
    }

    public String getName() {
        return name;
    }

    public int getLogo() {
        return logo;
    }

    public String getLink() {
        return link;
    }
}

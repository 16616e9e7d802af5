package com.velralin.Cars_GTA_5_Vehicle_List;

/**
 * A session: its number, its title and the 1-based page it starts on.
 */
public class Session {

    private int number;
    private String name;
    private Integer initialPage;

    public Session(int number, String name, int initialPage) {
        this.number = number;
        this.name = name;
        this.initialPage = initialPage;
    }

    public String getName() {
        return name;
    }

    public Integer getInitialPage() {
        return initialPage;
    }
}

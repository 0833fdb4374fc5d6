/*
 * Pairs a name with its descriptive text as two independent nullable strings, with no logic of its
 * own.
 */
package com.garriro.tbleader.model.bean;

public class StockClassBean {
    private String Name;
    private String NameDescription;

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getNameDescription() {
        return NameDescription;
    }

    public void setNameDescription(String nameDescription) {
        NameDescription = nameDescription;
    }
}

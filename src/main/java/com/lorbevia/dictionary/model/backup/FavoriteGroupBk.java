/*
 * Holds only a group name, set through the one-argument constructor. The empty constructor leaves
 * it null, and there is no setter.
 */
package com.lorbevia.dictionary.model.backup;

/**
 * A backup entry for a favorite group, by name only, since ids differ between installs.
 */
public class FavoriteGroupBk {
    private String groupName;

    public FavoriteGroupBk() {
    }

    public FavoriteGroupBk(String groupName) {
        this.groupName = groupName;
    }

    public String getGroupName() {
        return groupName;
    }
}

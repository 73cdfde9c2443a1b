/*
 * A plain mutable holder for a group's id and name. It has an empty constructor for filling by
 * setters and a full one.
 */
package com.lorbevia.dictionary.model;

/**
 * A row of favorite_group. A favorite word stores the group id as its favorite value.
 */
public class FavoriteGroup {
    /**
     * Word keeps this id as its favorite value and uses 0 for no group, so 0 cannot name a group
     * there.
     */
    private int groupId;
    private String groupName;

    public FavoriteGroup() {
    }

    public FavoriteGroup(int groupId, String groupName) {
        this.groupId = groupId;
        this.groupName = groupName;
    }

    public int getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }
}

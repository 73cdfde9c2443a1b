/*
 * Top-level body of a backup: application info plus the lists of favorite groups and favorite
 * words. Each word names its group through favoriteGroupName, not an id. The getters return the
 * stored lists themselves, so changes made through them reach this object.
 */
package com.lorbevia.dictionary.model.backup;

import java.util.List;

public class FileBodyBk {
    private ApplicationInfoBk applicationInfo;
    private List<FavoriteGroupBk> favoriteGroupList;
    private List<FavoriteWordBk> favoriteWordList;

    public ApplicationInfoBk getApplicationInfo() {
        return applicationInfo;
    }

    public List<FavoriteGroupBk> getFavoriteGroupList() {
        return favoriteGroupList;
    }

    public List<FavoriteWordBk> getFavoriteWordList() {
        return favoriteWordList;
    }

    public void setApplicationInfo(ApplicationInfoBk applicationInfo) {
        this.applicationInfo = applicationInfo;
    }

    public void setFavoriteGroupList(List<FavoriteGroupBk> favoriteGroupList) {
        this.favoriteGroupList = favoriteGroupList;
    }

    public void setFavoriteWordList(List<FavoriteWordBk> favoriteWordList) {
        this.favoriteWordList = favoriteWordList;
    }
}

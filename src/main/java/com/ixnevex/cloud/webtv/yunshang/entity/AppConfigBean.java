/*
 * Holds the app configuration that HomeActivity parses with Gson from the app_config.json asset.
 * The logo and background go to the home fragment, and the menus decide which tabs are built.
 */
package com.ixnevex.cloud.webtv.yunshang.entity;

import java.io.Serializable;
import java.util.List;

public class AppConfigBean {
    private String logo;
    private String background;
    private List<ThreeMenus> menus;

    public String getLogo() {
        return logo;
    }

    public String getBackground() {
        return background;
    }

    public List<ThreeMenus> getMenus() {
        return menus;
    }

    /**
     * HomePresenterImpl matches type against "actlive" and adds a tab titled with name. Any other
     * type adds no tab.
     */
    public static class ThreeMenus implements Serializable {
        private String name;
        private String type;

        public String getName() {
            return name;
        }

        public String getType() {
            return type;
        }
    }
}

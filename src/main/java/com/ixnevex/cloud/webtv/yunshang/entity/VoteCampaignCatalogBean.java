/*
 * Name of one vote campaign catalog, held as a single string field.
 */
package com.ixnevex.cloud.webtv.yunshang.entity;

public class VoteCampaignCatalogBean {
    private String name;

    public String getName() {
        return name;
    }
}

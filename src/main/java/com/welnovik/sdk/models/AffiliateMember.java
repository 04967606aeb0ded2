package com.welnovik.sdk.models;

/** A customer taking part in the referral program, with the campaigns they belong to. */
public class AffiliateMember {
    private Customer customer;
    private String[] campaignTags = new String[0];

    public Customer getCustomer() {
        return customer;
    }

    public void setCustomer(Customer customer) {
        this.customer = customer;
    }

    public String[] getCampaignTags() {
        return campaignTags;
    }

    public void setCampaignTags(String[] campaignTags) {
        this.campaignTags = campaignTags;
    }
}

/*
 * Holds one update prompt as mapped by Jackson: its id, target version, required flag, headline,
 * body, optional image URL and start date. The start date is kept as a Calendar. It crosses JSON
 * only as a yyyy-MM-dd string under "startDate", through getDateString and setDateString.
 */
package com.solveren.android.common.updatemessage;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.solveren.common.utils.DateUtils;
import com.solveren.common.utils.StringUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class UpdateDialog
{
    @JsonProperty
    private String messageId;

    @JsonProperty("version")
    private String updateVersion;

    @JsonProperty("is_required")
    private boolean isRequired;

    @JsonProperty
    private String headline;

    @JsonProperty
    private String body;

    @JsonProperty
    private String imageUrl;

    /**
     * A new formatter is built on each call, so no SimpleDateFormat instance is shared between
     * calls. The fixed SERVER_LOCALE keeps parsing independent of the device locale.
     */
    @JsonIgnore
    private SimpleDateFormat getDateFormat()
    {
        return new SimpleDateFormat("yyyy-MM-dd", StringUtils.SERVER_LOCALE);
    }

    /**
     * Hidden from the mapper as a field; JSON reaches it only through the startDate accessors
     * below.
     */
    @JsonIgnore
    private Calendar startDate;

    public UpdateDialog() {}

    public UpdateDialog(String messageId, String updateVersion, Calendar startDate, boolean isRequired, String headline, String body, String imageUrl)
    {
        this.messageId = messageId;
        this.updateVersion = updateVersion;
        this.startDate = startDate;
        this.isRequired = isRequired;
        this.headline = headline;
        this.body = body;
        this.imageUrl = imageUrl;
    }

    public String getBody()
    {
        return body;
    }

    @JsonProperty("startDate")
    public String getDateString()
    {
        return getDateFormat().format(startDate.getTime());
    }

    public String getHeadline()
    {
        return headline;
    }

    public String getImageUrl()
    {
        return imageUrl;
    }

    public boolean getIsRequired()
    {
        return isRequired;
    }

    public String getMessageId()
    {
        return messageId;
    }

    public Calendar getStartDate()
    {
        return startDate;
    }

    public String getUpdateVersion()
    {
        return updateVersion;
    }

    public boolean hasImageUrl()
    {
        // An empty image URL counts as absent, as judged by StringUtils.isEmpty.
        return !StringUtils.isEmpty(this.imageUrl);
    }

    @JsonProperty("startDate")
    public void setDateString(String dateString)
    {
        // A string that cannot be parsed falls back to the current moment, so the dialog counts as
        // already started instead of failing the whole parse.
        try
        {
            startDate = DateUtils.getCalendarFromDate(getDateFormat().parse(dateString));
        }
        catch (ParseException e)
        {
            startDate = Calendar.getInstance();
        }
    }
}

/*
 * Base payload of a group post, holding message, mentions, image and type, which the typed
 * subclasses share. Jackson reads the existing "type" property to pick a subclass by name. Names
 * without an entry, such as MESSAGE, MEMBER_JOINED and MEMBER_LEFT, and a missing type fall back
 * to this class, built through the creator constructor. Null properties are left out of written
 * JSON.
 */
package com.solveren.model.group.post;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.solveren.shared.datastore.JsonSerializableWithUnknownPropertySupport;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonSubTypes({
        @JsonSubTypes.Type(value = ArticleGroupPostData.class, name = "ARTICLE"),
        @JsonSubTypes.Type(value = ExerciseGroupPostData.class, name = "AUTO_POST_EXERCISE"),
        @JsonSubTypes.Type(value = MealGroupPostData.class, name = "AUTO_POST_FOOD"),
        @JsonSubTypes.Type(value = GreenFoodsPostData.class, name = "GREEN_FOODS"),
        @JsonSubTypes.Type(value = MealTransparencyPostData.class, name = "MEAL_TRANSPARENCY"),
})
@JsonTypeInfo(defaultImpl = GroupPostData.class, property = "type", use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.EXISTING_PROPERTY, visible = true)
public class GroupPostData extends JsonSerializableWithUnknownPropertySupport {
    public enum Type {
        MESSAGE, AUTO_POST_EXERCISE, AUTO_POST_FOOD, MEMBER_JOINED, MEMBER_LEFT, ARTICLE, GREEN_FOODS, MEAL_TRANSPARENCY;

        /**
         * Returns null instead of throwing, both for a null name, which valueOf rejects, and for a
         * name that matches no constant. Matching is case-sensitive: "GREEN_FOODS" gives
         * GREEN_FOODS, but "green_foods" gives null.
         */
        public static Type safeValueOf(String enumName) {
            if (enumName == null) {
                return null;
            }
            try {
                return valueOf(enumName);
            } catch (IllegalArgumentException e) {
                return null;
            }
        }
    }

    @Nullable
    private String message = "";
    @Nonnull
    private List<String> mentionedMembers = new ArrayList<>();
    @Nullable
    private String imageURL;
    @Nonnull
    private Type type;

    // Subclass no-arg constructors call this: the message stays "", mentions stay empty and the
    // image stays null.
    protected GroupPostData(@Nonnull Type type) {
        this.type = type;
    }

    public GroupPostData(@Nullable String message, @Nullable String imageURL, @Nonnull Type type) {
        if (message == null) {
            this.message = "";
        }
        else {
            this.message = message;
        }
        this.imageURL = imageURL;
        this.type = type;
    }

    // Passes MESSAGE as the type for every JSON object built here, then keeps the given mention
    // list, or uses an empty one when it is null.
    @JsonCreator
    public GroupPostData(@JsonProperty("message") @Nullable String message,
                         @JsonProperty("imageURL") @Nullable String imageURL,
                         @JsonProperty("mentionedMembers") @Nullable List<String> mentionedMembers) {
        this(message, imageURL, Type.MESSAGE);
        if (mentionedMembers == null) {
            this.mentionedMembers = new ArrayList<>();
        }
        else {
            this.mentionedMembers = mentionedMembers;
        }
    }

    // These factories take no mentions, so their posts keep an empty mention list;
    // createMemberLeftPost passes no message, which becomes "".
    public static GroupPostData createMemberJoinedPost(String message) {
        return new GroupPostData(message, null, Type.MEMBER_JOINED);
    }

    public static GroupPostData createMemberLeftPost() {
        return new GroupPostData(null, null, Type.MEMBER_LEFT);
    }

    public static GroupPostData createMessagePostData(String userMessage, String imageURL) {
        return new GroupPostData(userMessage, imageURL, Type.MESSAGE);
    }

    @Nullable
    public String getImageURL() {
        return imageURL;
    }

    @Nonnull
    public List<String> getMentionedMembers() {
        return mentionedMembers;
    }

    @Nullable
    public String getMessage() {
        return message;
    }

    @Nonnull
    public Type getType() {
        return type;
    }
}

/*
 * Base content of a group post, and the plain content for message, member-joined and member-left
 * posts. Jackson reads the existing "type" property to pick a subclass for the five names listed.
 * Any other value, or none, falls back to this class through the @JsonCreator constructor.
 * Subclasses call the protected type-only constructor for deserialization and the three-argument
 * one from code, each fixing its own Type.
 */
package com.solveren.shared.groups.model.post;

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
@JsonSubTypes({ @JsonSubTypes.Type(value = ArticleGroupPostData.class, name = "ARTICLE"),
        @JsonSubTypes.Type(value = ExerciseGroupPostData.class, name = "AUTO_POST_EXERCISE"),
        @JsonSubTypes.Type(value = MealGroupPostData.class, name = "AUTO_POST_FOOD"),
        @JsonSubTypes.Type(value = GreenFoodsPostData.class, name = "GREEN_FOODS"),
        @JsonSubTypes.Type(value = MealTransparencyPostData.class, name = "MEAL_TRANSPARENCY")
})
@JsonTypeInfo(defaultImpl = GroupPostData.class, include = JsonTypeInfo.As.EXISTING_PROPERTY, property = "type", use = JsonTypeInfo.Id.NAME, visible = true)
public class GroupPostData extends JsonSerializableWithUnknownPropertySupport {
    // Starts as the empty string, and the three-argument constructor turns null into "", so the
    // constructors here leave it non-null.
    @Nullable private String message = "";
    @Nonnull private List<String> mentionedMembers = new ArrayList<String>();
    @Nonnull private Type type;
    @Nullable private String imageURL;

    protected GroupPostData(@Nonnull Type type) {
        this.type = type;
    }

    public GroupPostData(@Nullable String message, @Nullable String imageURL, @Nonnull Type type) {
        if(message == null){
            this.message = "";
        } else {
            this.message = message;
        }
        this.imageURL = imageURL;
        this.type = type;
    }

    @JsonCreator
    public GroupPostData(@JsonProperty("message") @Nullable String message, @JsonProperty("imageURL") @Nullable String imageURL, @JsonProperty("mentionedMembers") @Nullable List<String> mentionedMembers) {
        this(message, imageURL, Type.MESSAGE);
        if (mentionedMembers == null) {
            this.mentionedMembers = new ArrayList<String>();
        } else {
            this.mentionedMembers = mentionedMembers;
        }
    }

    public static GroupPostData createMemberJoinedPost(String message) {
        return new GroupPostData(message, null, Type.MEMBER_JOINED);
    }

    // A member-left post ends up with an empty message, since the null passed in is turned into
    // "".
    public static GroupPostData createMemberLeftPost() {
        return new GroupPostData(null, null, Type.MEMBER_LEFT);
    }

    public static GroupPostData createMessagePostData(String message, String imageURL) {
        return new GroupPostData(message, imageURL, Type.MESSAGE);
    }

    @Nullable public String getImageURL() {
        return imageURL;
    }

    @Nonnull
    public List<String> getMentionedMembers() {
        return mentionedMembers;
    }

    @Nullable public String getMessage() {
        return message;
    }

    @Nonnull public Type getType() {
        return type;
    }

    public enum Type {
        MESSAGE,
        AUTO_POST_EXERCISE,
        AUTO_POST_FOOD,
        MEMBER_JOINED,
        MEMBER_LEFT,
        ARTICLE,
        GREEN_FOODS,
        MEAL_TRANSPARENCY
        ;

        /**
         * Returns null instead of throwing when value is null or is not an exact, case-sensitive
         * constant name. For example, "message" gives null.
         */
        public static Type safeValueOf(String value) {
            Type postType = null;
            if (value != null) {
                try {
                    postType = Type.valueOf(value);
                } catch (IllegalArgumentException e) {
                }
            }
            return postType;
        }
    }

}

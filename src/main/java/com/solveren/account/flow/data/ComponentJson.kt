package com.solveren.account.flow.data

import com.solveren.account.flow.components.Component
import com.solveren.account.flow.components.DynamicString
import com.solveren.account.flow.components.Image
import com.solveren.account.flow.components.ImageComponent
import com.solveren.account.flow.components.LogInButton
import com.solveren.account.flow.components.Logo
import com.solveren.account.flow.components.SignUpButton
import com.solveren.account.flow.components.Spacer
import com.solveren.account.flow.components.Text
import com.solveren.network.json.JsonAdapter
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonClass
import dev.zacsweers.moshix.sealed.annotations.TypeLabel
import java.net.URI

@JsonClass(generateAdapter = true, generator = "sealed:label")
sealed interface ComponentJson {
    /**
     * Builds the domain component from props, falling back to a fixed value whenever an optional
     * string option is null or not one of the listed spellings.
     */
    fun toDomain(): Component

    // Moshi adapter that converts parsed components into their domain models.
    companion object : JsonAdapter<ComponentJson, Component> by object : JsonAdapter<ComponentJson, Component> {
        @FromJson
        override fun ComponentJson.fromJson(): Component = toDomain()
    }

    @TypeLabel("logo")
    @JsonClass(generateAdapter = true)
    data class LogoJson(val props: LogoProps) : ComponentJson {
        /**
         * A missing or null height falls back to 32, e.g. `{"props":{}}` yields `Logo(height =
         * 32)`.
         */
        override fun toDomain(): Component = Logo(height = props.height ?: 32)

        @JsonClass(generateAdapter = true)
        data class LogoProps(
            val height: Int?
        )
    }

    @TypeLabel("login_button")
    @JsonClass(generateAdapter = true)
    data class LoginButtonJson(val props: LoginButtonProps) : ComponentJson {
        /**
         * Any style other than "inline", including null, maps to `Outline`, so the explicit
         * "outline" branch gives the same result as the fallback. The label map is passed as-is to
         * `LocalizedString`.
         */
        override fun toDomain(): Component = LogInButton(
            text = DynamicString.LocalizedString(props.label),
            style = when (props.style) {
                "inline" -> LogInButton.Style.Inline
                "outline" -> LogInButton.Style.Outline
                else -> LogInButton.Style.Outline
            }
        )

        @JsonClass(generateAdapter = true)
        data class LoginButtonProps(
            val label: Map<String, String>,
            val style: String?
        )
    }

    @TypeLabel("sign_up_button")
    @JsonClass(generateAdapter = true)
    data class SignUpButtonJson(val props: SignUpButtonProps) : ComponentJson {
        override fun toDomain(): Component = SignUpButton(
            text = DynamicString.LocalizedString(props.label)
        )

        @JsonClass(generateAdapter = true)
        data class SignUpButtonProps(
            val label: Map<String, String>
        )
    }

    @TypeLabel("spacer")
    @JsonClass(generateAdapter = true)
    data class SpacerJson(val props: SpacerProps) : ComponentJson {
        /**
         * Unlike the logo, a null height is passed through unchanged rather than replaced.
         */
        override fun toDomain(): Component = Spacer(
            height = props.height
        )

        @JsonClass(generateAdapter = true)
        data class SpacerProps(
            val height: Int?,
        )
    }

    @TypeLabel("text")
    @JsonClass(generateAdapter = true)
    data class TextJson(val props: TextProps) : ComponentJson {
        /**
         * Unknown or null options fall back to `Body` and `Leading`; for example, style "title"
         * with no alignment gives `Text(style = Body, alignment = Leading)`.
         */
        override fun toDomain(): Text = Text(
            text = DynamicString.LocalizedString(props.string),
            style = when (props.style) {
                "body" -> Text.Style.Body
                "heading" -> Text.Style.Heading
                else -> Text.Style.Body
            },
            alignment = when (props.alignment) {
                "center" -> Text.Alignment.Center
                "leading" -> Text.Alignment.Leading
                "trailing" -> Text.Alignment.Trailing
                else -> Text.Alignment.Leading
            }
        )

        @JsonClass(generateAdapter = true)
        data class TextProps(
            val string: Map<String, String>,
            val style: String?,
            val alignment: String?
        )
    }

    @TypeLabel("image")
    @JsonClass(generateAdapter = true)
    data class ImageJson(val props: ImageProps) : ComponentJson {
        override fun toDomain(): Component {
            val image = Image(
                padded = props.padded == true, // Default value false if null
                height = props.height,
                mode = when (props.mode) {
                    "fill" -> Image.Mode.Fill
                    "fit" -> Image.Mode.Fit
                    else -> Image.Mode.Fit
                }
            )
            // Only type "local" yields `Local`, whose id may still be null. Any other type,
            // including null, parses `sourceURL` with `URI`, which throws `URISyntaxException` on
            // a malformed string.
            return when (props.type) {
                "local" -> ImageComponent.Local(
                    id = props.localId,
                    image = image
                )
                else -> ImageComponent.Remote(
                    url = URI(props.sourceURL),
                    image = image
                )
            }
        }

        @JsonClass(generateAdapter = true)
        data class ImageProps(
            val type: String?,
            val sourceURL: String,
            val localId: String?,
            val padded: Boolean? = false, // Default value: false
            val height: Int,
            val mode: String
        )
    }
}

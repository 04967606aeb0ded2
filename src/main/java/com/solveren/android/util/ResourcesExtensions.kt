package com.solveren.android.util

import android.content.res.Resources
import java.net.URI

/**
 * A URI that may be used as a reference to the resource.
 * <p>The form will be: "<code>android.resource://</code> <em>package</em> <code>/</code> <em>type</em> <code>/</code> <em>id</em>"
 *
 * <p>The <em>package:</em> is taken from the resource ID's package value.
 * The <em>type:</em> is taken from the resource ID's type value.
 * The <em>id:</em> is derived from the resource's entry name, which for
 * resources that are files (such as animations and graphics) will be the filename
 * (without the extension), or for simple values (such as strings and colors) it will
 * be the name of the XML element.
 *
 * <p>Note that this URI format is the same as the one returned by
 * {@link ContentResolver#SCHEME_ANDROID_RESOURCE}.
 * <p>Example: The resource <code>R.drawable.ic_launcher</code> can be
 * referenced using:
 * <code>android.resource://some.package.name/drawable/ic_launcher</code>
 */
public fun Resources.getUriFor(resourceId: Int): URI {
    // With an authority given, the path must start with "/" or the constructor throws
    // URISyntaxException. It quotes illegal characters. The getters throw
    // Resources.NotFoundException for an unknown id.
    return URI(
        "android.resource",
        getResourcePackageName(resourceId),
        "/${getResourceTypeName(resourceId)}/${getResourceEntryName(resourceId)}",
        null,
        null
    )
}

package external.com.android.internal.util;

import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Reads the XML file that Android's SharedPreferences writes, after the platform's hidden
 * com.android.internal.util.XmlUtils: a {@code <map>} of {@code <string name="k">v</string>},
 * {@code <boolean/int/long/float/double name="k" value="v"/>}, {@code <null name="k"/>} and
 * {@code <set name="k"><string>v</string>...</set>} entries.
 */
public class XmlUtils {

    /**
     * The first {@code <map>} of the stream as a map from name to String, Boolean, Integer, Long,
     * Float, Double, Set of String or null; an empty map when the stream has none. Elements of
     * other kinds are skipped.
     */
    public static HashMap<String, Object> readMapXml(InputStream in)
            throws XmlPullParserException, IOException {
        XmlPullParser parser = Xml.newPullParser();
        parser.setInput(in, "UTF-8");
        HashMap<String, Object> map = new HashMap<>();
        int eventType = parser.getEventType();
        while (eventType != XmlPullParser.END_DOCUMENT && !(eventType == XmlPullParser.START_TAG && "map".equals(parser.getName()))) {
            eventType = parser.next();
        }
        if (eventType == XmlPullParser.END_DOCUMENT) {
            return map;
        }
        while ((eventType = parser.next()) != XmlPullParser.END_DOCUMENT) {
            if (eventType == XmlPullParser.END_TAG && "map".equals(parser.getName())) {
                break;
            }
            if (eventType != XmlPullParser.START_TAG) {
                continue;
            }
            String tag = parser.getName();
            String name = parser.getAttributeValue(null, "name");
            String value = parser.getAttributeValue(null, "value");
            switch (tag) {
                case "string":
                    map.put(name, parser.nextText());
                    break;
                case "boolean":
                    map.put(name, Boolean.valueOf(value));
                    break;
                case "int":
                    map.put(name, Integer.valueOf(value));
                    break;
                case "long":
                    map.put(name, Long.valueOf(value));
                    break;
                case "float":
                    map.put(name, Float.valueOf(value));
                    break;
                case "double":
                    map.put(name, Double.valueOf(value));
                    break;
                case "null":
                    map.put(name, null);
                    break;
                case "set":
                    Set<String> set = new HashSet<>();
                    while ((eventType = parser.next()) != XmlPullParser.END_DOCUMENT
                            && !(eventType == XmlPullParser.END_TAG && "set".equals(parser.getName()))) {
                        if (eventType == XmlPullParser.START_TAG && "string".equals(parser.getName())) {
                            set.add(parser.nextText());
                        }
                    }
                    map.put(name, set);
                    break;
                default:
                    break;
            }
        }
        return map;
    }
}

package velvorio.ms.werder_app_android.util.data_utils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class UrlUtils {

    /**
     * Reads an attribute of the first element with the given tag in a piece of html,
     * e.g. the height of an iframe.
     *
     * @return the attribute's value, or null when the element or the attribute is missing
     */
    public static String getAttributFromXMLElement(String html, String tag, String attribute) {
        if (html == null) {
            return null;
        }
        Matcher element = Pattern.compile("<" + Pattern.quote(tag) + "\\b[^>]*>", Pattern.CASE_INSENSITIVE).matcher(html);
        if (!element.find()) {
            return null;
        }
        Matcher value = Pattern.compile("\\s" + Pattern.quote(attribute) + "\\s*=\\s*(?:\"([^\"]*)\"|'([^']*)'|([^\\s>]+))",
                Pattern.CASE_INSENSITIVE).matcher(element.group());
        if (!value.find()) {
            return null;
        }
        for (int i = 1; i <= 3; i++) {
            if (value.group(i) != null) {
                return value.group(i);
            }
        }
        return null;
    }
}

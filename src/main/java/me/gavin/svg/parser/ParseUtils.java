/*
 * String and attribute helpers for the parser: number parsing with fallbacks, colour parsing, and
 * turning path data into one string per command.
 */
package me.gavin.svg.parser;

import android.graphics.Color;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.xmlpull.v1.XmlPullParser;

class ParseUtils {

    /**
     * 解析浮点数，默认值为0
     */
    static float parseFloat(String number) {
        return parseFloatOr(number, 0);
    }

    /**
     * 解析浮点数，默认值为其它
     */
    static float parseFloatOr(String number, float defalt) {
        try {
            // Only NumberFormatException is caught, so a null string throws NullPointerException
            // instead of returning defalt.
            return Float.parseFloat(number);
        } catch (NumberFormatException e) {
            return defalt;
        }
    }

    /**
     * Packs the low byte of each channel into an opaque 0xFFRRGGBB. For example, (255, 128, 0)
     * gives 0xffff8000.
     */
    static int rgb2(int r, int g, int b) {
        // Masking keeps only the low byte, so 256 becomes 0 and 300 becomes 44.
        return 0xff000000 | (r & 0xff) << 16 | (g & 0xff) << 8 | b & 0xff;
    }

    /**
     * 解析颜色
     */
    static int parseColor(String color, int defalt) {
        // Checked in this order: empty or null, "none" (transparent), "#" hex (with "#rgb" taken
        // as "#rrggbb"), "rgb(...)", then the named-color table. Every failure returns defalt.
        if (!TextUtils.isEmpty(color)) {
            if ("none".equalsIgnoreCase(color)) {
                return Color.TRANSPARENT;
            } else if (color.startsWith("#")) {
                try {
                    // Each word character is doubled, so "#abc" becomes "#aabbcc".
                    // Color.parseColor throws IllegalArgumentException on any other bad form, and
                    // that gives defalt.
                    return Color.parseColor(color.length() == 4 ? color.replaceAll("(\\w)", "$1$1") : color);
                } catch (IllegalArgumentException e) {
                    return defalt;
                }
            } else if (color.startsWith("rgb(") && color.endsWith(")")) {
                // Parts are trimmed by parseInt, and a part that is not an integer, such as "50%",
                // reads as 0. Fewer than three parts give defalt.
                String rgb[] = color.substring(4, color.length() - 1).split(",");
                try {
                    return rgb2(parseInt(rgb[0]), parseInt(rgb[1]), parseInt(rgb[2]));
                } catch (NumberFormatException | ArrayIndexOutOfBoundsException e) {
                    return defalt;
                }
            } else {
                Integer name = NamedColors.get(color);
                // A null from NamedColors.get means the name is unknown.
                return name == null ? defalt : name;
            }
        } else {
            return defalt;
        }
    }

    static int getColor(XmlPullParser parser, String attr, int defalt) {
        return parseColor(getAttr(parser, attr), defalt);
    }

    /**
     * 获取属性
     */
    static String getAttr(XmlPullParser parser, String attr) {
        // XmlPullParser returns null for an absent attribute, and parseColor and getFloatAttr both
        // turn that into their default.
        return parser.getAttributeValue("", attr);
    }

    /**
     * 获取浮点类型属性
     */
    static float getFloatAttr(XmlPullParser parser, String attr) {
        try {
            // A missing attribute (NullPointerException) or a malformed one both give 0.
            return Float.parseFloat(getAttr(parser, attr));
        } catch (NullPointerException | NumberFormatException ignored) {
        }
        return 0;
    }

    /**
     * 解析整数，默认值为0
     */
    static int parseInt(String number) {
        try {
            return Integer.parseInt(number.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static String[] splitWords(String val) {
        // Commas count as spaces, so "1, 2 3" gives ["1", "2", "3"]. Empty input yields one empty
        // word.
        return normalizeSpaces(val).split("\\s+");
    }

    /**
     * 处理空格，逗号->空格处理，去除两端空格
     */
    static String normalizeSpaces(String val) {
        return val.replaceAll(",", " ").trim();
    }

    static float[] parseFloats(String val) {
        String dataArr[] = splitWords(val);
        float[] floats = new float[dataArr.length];
        for (int i = 0; i < dataArr.length; i++) {
            // An empty or bad word reads as 0, so parseFloats("") returns [0].
            floats[i] = parseFloat(dataArr[i]);
        }
        return floats;
    }

    static String normalizePathData(String pathData) {
        if (TextUtils.isEmpty(pathData)) return "";

        // 去除字符串两端空格，逗号替换空格
        pathData = pathData.trim().replaceAll(",", " ");

        // 命令与数字之间的空格
        Pattern reSpaceAfterCmd = Pattern.compile("[M|m|L|l|H|h|V|v|Q|q|T|t|C|c|S|s|A|a|Z|z]\\s+");
        // Drops whitespace after a command letter, so "M 10" becomes "M10".
        Matcher matcher2 = reSpaceAfterCmd.matcher(pathData);
        while (matcher2.find()) {
            String tempStr = matcher2.group();
            pathData = pathData.replaceFirst(tempStr, "" + tempStr.charAt(0));
        }

        // 数字与负号之间增加空格
        Pattern reSpaceBeforeMinus = Pattern.compile("[0-9|.]-");
        // Puts a space before a minus that follows a digit or dot, so "10-5" becomes "10 -5". An
        // exponent such as "1e-3" is left whole, because e is not matched.
        Matcher matcher3 = reSpaceBeforeMinus.matcher(pathData);
        while (matcher3.find()) {
            String tempStr = matcher3.group();
            pathData = pathData.replaceFirst(tempStr, tempStr.charAt(0) + " -");
        }

        // 相邻浮点数 "1.5.5" -> "1.5 .5"
        Pattern reSpaceBetweenPt = Pattern.compile("\\.[0-9]*\\.");
        Matcher matchPt = reSpaceBetweenPt.matcher(pathData);
        while (matchPt.find()) {
            String tempStr = matchPt.group();
            String rep = "\\." + tempStr.substring(1, tempStr.length() - 1) + "\\.";
            String tt = tempStr.substring(0, tempStr.length() - 1) + " .";
            pathData = pathData.replaceFirst(rep, tt);
            matchPt.reset(pathData);
        }

        // 最后 => 将数字之间，字符之间的多个空格替换成一个空格
        pathData = pathData.replaceAll("\\s+", " ");
        return pathData;
    }

    /**
     * 匹配每个命令
     */
    static List<String> splitPathCommands(String pathData) {
        // Each match is one command letter followed by its numbers, which may have an exponent
        // such as 1e-3 (e and E are no commands). It expects output from normalizePathData.
        String p = "[M|m|L|l|H|h|V|v|Q|q|T|t|C|c|S|s|A|a|Z|z][0-9|\\-+.eE\\s]*";
        Pattern pattern = Pattern.compile(p);

        Matcher m = pattern.matcher(pathData);
        List<String> cmdList = new ArrayList<>();
        while (m.find()) {
            // E.g. "M10 10 L20 20Z" gives "M10 10 ", "L20 20" and "Z". A space before the next
            // letter stays in its group.
            cmdList.add(m.group());
        }
        return cmdList;
    }

}

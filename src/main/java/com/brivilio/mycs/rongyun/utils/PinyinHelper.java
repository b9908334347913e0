/*
 * Converts Chinese characters to pinyin using a lookup table loaded from a bundled asset, where
 * each line is the entry for one character code counted from CHAR_FIRST. The constructor fills the
 * static table. getPinyinList, getPinyinWithSeparator and getPinyinHeadLetters then index the
 * table by character code minus CHAR_FIRST, and they use the character itself when its entry is
 * NO_PINYIN. The static checks isChineseChar, isAllChinese and containsChinese do not use the
 * table.
 */
package com.brivilio.mycs.rongyun.utils;

import io.rong.imkit.RongContext;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class PinyinHelper {
    private static PinyinHelper instance;
    /**
     * CHAR_FIRST and CHAR_LAST bound the inclusive range treated as Chinese; they must match the
     * line layout of the data file, since a character's table index is its code minus CHAR_FIRST.
     */
    public final static char CHAR_FIRST = 0x4E00;
    public final static char CHAR_LAST = 0x9FA5;
    /**
     * Shared by all instances; while it is null, each conversion method returns null.
     */
    private static String[] pinyinTable; // 汉字信息字典
    private static final String NO_PINYIN = "none"; // 没有拼音
    private static final String DATA_FILE = "unicode_to_hanyu_pinyin.dat"; // 字典文件名

    /**
     * Creates the instance under a class lock on the first call only, so the asset is read once;
     * that call needs RongContext to be initialised.
     */
    public static PinyinHelper getInstance() {
        synchronized (PinyinHelper.class) {
            if (instance == null) {
                instance = new PinyinHelper();
            }
        }
        return instance;
    }

    public PinyinHelper() {
        InputStream inputStream;
        BufferedReader br;
        String line;
        try {
            inputStream = RongContext.getInstance().getResources().getAssets().open(DATA_FILE);
            br = new BufferedReader(new InputStreamReader(inputStream));
        } catch (IOException e) {
            // A missing asset surfaces as an unchecked exception instead of leaving the table
            // empty.
            throw new RuntimeException("no find pinyin assets file");
        }

        try {
            // One slot per code in the range: 0x9FA5 - 0x4E00 + 1 = 20902 entries.
            pinyinTable = new String[CHAR_LAST - CHAR_FIRST + 1];
            int i = 0;
            // Line i goes into slot i, the character CHAR_FIRST + i; reading stops at end of file
            // or once the table is full, so extra lines are ignored and a short file or read error
            // leaves the remaining slots null.
            while ((line = br.readLine()) != null && i < pinyinTable.length) {
                pinyinTable[i] = line;
                i++;
            }
        } catch (IOException e1) {
            e1.printStackTrace();
        } finally {
            try {
                if (br != null) {
                    br.close();
                }
            } catch (IOException e1) {
                e1.printStackTrace();
            }
        }

    }

    /**
     * 获得每个汉字拼音的列表
     *
     * @param source 来源字符串
     * @return List<String> : 分解好的拼音
     */
    public List<String> getPinyinList(String source) {
        if (pinyinTable == null || source == null) {
            return null;
        }
        char[] srcChar;
        srcChar = source.toCharArray();

        List<String> result = new ArrayList<String>();

        // Each Chinese character yields one item, while non-Chinese characters are paired, so
        // "abc中" gives "ab", "c", then the entry for 中.
        for (int i = 0, len = srcChar.length; i < len; i++) {
            // 如果字符是中文,则将中文转为汉语拼音
            if (isChineseChar(srcChar[i])) {
                String temp = pinyinTable[srcChar[i] - CHAR_FIRST];
                if (NO_PINYIN.equals(temp)) {
                    temp = String.valueOf(srcChar[i]);
                }
                result.add(temp);
            } else {
                String temp = null;
                //两个相邻的非汉字字符合并为一项
                if (i < len - 1 && !PinyinHelper.isChineseChar(srcChar[i + 1])) {
                    // The following character is consumed as well, hence this i++ on top of the
                    // loop's own.
                    temp = new String(new char[]{srcChar[i], srcChar[i + 1]});
                    i++;
                } else {
                    temp = String.valueOf(srcChar[i]);
                }
                result.add(temp);
            }
        }
        return result;
    }

    /**
     * 将字符串中的中文转化为拼音,其他字符不变
     *
     * @param source 来源字符串
     * @return String : 分解好的拼音
     */
    public String getPinyinWithSeparator(String source, String separator) {
        if (pinyinTable == null || source == null) {
            return null;
        }
        char[] srcChar = source.toCharArray();
        StringBuffer buffer = new StringBuffer(srcChar.length);

        for (int i = 0, len = srcChar.length; i < len; i++) {
            // 如果字符是中文,则将中文转为汉语拼音
            if (isChineseChar(srcChar[i])) {
                String temp = pinyinTable[srcChar[i] - CHAR_FIRST];
                if (NO_PINYIN.equals(temp)) {
                    temp = String.valueOf(srcChar[i]);
                }
                buffer.append(temp);
            } else {
                buffer.append(String.valueOf(srcChar[i]));
            }

            //加入分隔符
            if (i < len - 1 && (isChineseChar(srcChar[i]) || isChineseChar(srcChar[i + 1]))) {
                // A separator follows a position only when it or the next character is Chinese, so
                // non-Chinese runs stay joined: "ab中c" with "-" gives "ab-", the entry for 中, then
                // "-c".
                buffer.append(separator);
            }
        }

        String result = buffer.toString();
        buffer.setLength(0);
        return result;
    }

    /**
     * 获得汉字拼音首字母，英文字符不变
     */
    public String getPinyinHeadLetters(String source) {
        if (pinyinTable == null || source == null) {
            return null;
        }
        char[] srcChar = source.toCharArray();
        StringBuffer buffer = new StringBuffer(srcChar.length);

        for (int i = 0, len = srcChar.length; i < len; i++) {
            if (isChineseChar(srcChar[i])) {
                String temp = pinyinTable[srcChar[i] - CHAR_FIRST];
                if (NO_PINYIN.equals(temp)) {
                    buffer.append(String.valueOf(srcChar[i]));
                } else {
                    // Only the first character of the table entry is kept; non-Chinese characters
                    // and those without pinyin pass through whole.
                    buffer.append(temp.charAt(0));
                }
            } else {
                buffer.append(String.valueOf(srcChar[i]));
            }

        }
        String result = buffer.toString();
        buffer.setLength(0);
        return result;
    }

    /**
     * 判断字符是否为汉字字符
     *
     * @param c 需要判断的字符
     * @return boolean 结果
     */
    public static boolean isChineseChar(char c) {
        return (c >= CHAR_FIRST && c <= CHAR_LAST);
    }

    /**
     * 判断字符串是否全部为中文
     */
    public static boolean isAllChinese(String source) {
        boolean result = false;
        if (source == null || source.length() <= 0) {
            return result;
        }

        // Scans from the end and returns false at the first non-Chinese character; result turns
        // true only once index 0 has also passed, and null or empty input gives false.
        for (int i = source.length() - 1; i >= 0; --i) {
            if (!PinyinHelper.isChineseChar(source.charAt(i))) {
                return result;
            }
            if (i == 0) {
                result = true;
            }
        }
        return result;
    }

    /**
     * 是否包含中文字符
     */
    public static boolean containsChinese(String source) {
        if (source == null || source.length() <= 0) {
            return false;
        }

        // Returns true at the first Chinese character found scanning backward; null or empty input
        // gives false.
        for (int i = source.length() - 1; i >= 0; --i) {
            if (PinyinHelper.isChineseChar(source.charAt(i))) {
                return true;
            }
        }
        return false;
    }



}

package com.solrimex.base.utils;

public final class MyConverUtil {
    private MyConverUtil() {
    }

    /**
     * Replaces each \\uXXXX escape in s by its character.
     */
    public static String unicodeToChinese(String s) {
        StringBuilder sb = new StringBuilder();
        int n = s.length();
        for (int i = 0; i < n; i++) {
            char c = s.charAt(i);
            if (c == '\\' && i + 5 < n && s.charAt(i + 1) == 'u') {
                try {
                    sb.append((char) Integer.parseInt(s.substring(i + 2, i + 6), 16));
                    i += 5;
                    continue;
                } catch (NumberFormatException ignored) {
                }
            }
            sb.append(c);
        }
        return sb.toString();
    }
}

/*
 * Collects static helpers for checking input, formatting numbers and percents, dimming the screen,
 * reading asset text and copying lists. Most number formatters share one scheme: zero returns "0",
 * values below 1 use a pattern led by "0." so the leading zero shows, and larger ones use a
 * pattern led by "#.". An accuracy argument picks the decimal count through a switch. The "2"
 * variants shorten magnitudes of 100000 and above into units of ten thousand with a 万 suffix. The
 * helpers share no state.
 */
package com.garriro.tbleader.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.AssetManager;
import android.text.TextUtils;
import android.view.WindowManager;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * <pre>
 *     desc   : 处理数据的工具类
 * </pre>
 */
public class Utils {
    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }

    public static boolean matchPhoneNumFormat(String phoneNum){
        if (isEmpty(phoneNum)) return false;
        //判断输入的电话号码是否合法
        String pattern = "^((1[0-9]))\\d{9}$";
        Pattern p = Pattern.compile(pattern);
        Matcher m = p.matcher(phoneNum);
        return m.matches();
    }

    public static boolean matchLoginPassword(String password){
        //密码规则定义，包括数字和字母判断大小写规范为6~20个字符
        if (password == null) return false;
        if (password.length() < 6 || password.length() > 20) return false;
        //判断输入的密码是否合法
        boolean isRight = true;
        for (int i = 0; i < password.length(); i++) {
            char c = password.charAt(i);
            // Codes 48–57, 65–90 and 97–122 are ASCII digits, uppercase and lowercase letters, and
            // any other char fails. The loop keeps going after a failure, but the result is
            // already false. Letters and digits need not both appear.
            if ((c < 48) || (c > 57 && c < 65) || (c > 90 && c < 97) || c > 122) {
                isRight = false;
            }
        }
        return isRight;
    }

    public static String getContractNameString(String s) {
        // Has no null guard or marker removal: a null s throws and "" returns "". The digit rule
        // is the same, so "12ab34" gives "12ab".
        if (!s.isEmpty() && Character.isDigit(s.charAt(0))) {
            int l = s.length();
            for (int i = 0; i < s.length(); i++) {
                if (Character.isDigit(s.charAt(i))) {
                    continue;
                } else {
                    l = i;
                    break;
                }
            }
            String substring = s.substring(l);
            return s.substring(0, l) + substring.replaceAll("[0-9]", "");
        } else {
            return s.replaceAll("[0-9]", "");
        }
    }

    public static void maskScreen(Activity activity, boolean masked) {
        WindowManager.LayoutParams params = activity.getWindow()
                .getAttributes();
        if (masked) {
            // Alpha 0.4 dims the whole window; setAttributes below is what makes the window apply
            // the change.
            params.alpha = 0.4f;
        } else {
            params.alpha = 1f;
        }
        activity.getWindow().setAttributes(params);
    }

    public static double getDecimalValue(double value) {
        DecimalFormat decimalFormat = new DecimalFormat("#.00");
        String format = decimalFormat.format(value);
        // Rounds to two places through text: 3.14159 gives "3.14", parsed back to 3.14.
        // DecimalFormat rounds half-even by default.
        return Double.valueOf(format);
    }

    public static String getDecimalValueString(double value) {
        // Double's string form drops trailing zeros: 1.5 gives "1.5", not "1.50".
        return String.valueOf(getDecimalValue(value));
    }

    public static String get2DecimalValueString(float value) {
        DecimalFormat decimalFormat = new DecimalFormat("#.00");
        String format = decimalFormat.format(value);
        // Goes through Float, so 2.0 gives "2.0", and a value such as 12345678.9 prints as
        // "1.2345679E7".
        return String.valueOf(Float.valueOf(format));
    }

    public static String get2DecimalValueString(double value) {
        //数据格式化，不加千位分隔符
        DecimalFormat decimalFormat = new DecimalFormat("#.00");
        String format = decimalFormat.format(value);
        // The double is narrowed to float after rounding, so only about seven significant digits
        // survive.
        return String.valueOf(Float.valueOf(format));
    }
    //判断输入是否为整数
    public static boolean isInteger(String value) {
        if (TextUtils.isEmpty(value) || value.equals("-")) {
            return false;
        }
        // The pattern takes an optional sign and then any number of digits: "12" and "-3" pass,
        // "1.5" fails. A lone "-" is rejected before the pattern runs, because * allows zero
        // digits.
        Pattern pattern = Pattern.compile("^[-\\+]?[\\d]*$");
        return pattern.matcher(value).matches();
    }
    public static String getDecimalValueString(float value,int accuracy) {
        if (value == 0){
            return "0";
        }
        String format = "0";
        if (Math.abs(value) >=1) {
            switch (accuracy) {
                // default sits right before case 2 with no break, so any accuracy not listed
                // formats with two places.
                default:
                case 2:
                    format = new DecimalFormat("#.00").format(value*1.0);
                    break;
                case 4:
                    format = new DecimalFormat("#.0000").format(value*1.0);
                    break;
                case 0:
                    // Rounds half up through a BigDecimal built from the float's exact value: 2.5f
                    // gives "3".
                    BigDecimal bd2 = new BigDecimal(value);
                    format = bd2.setScale(0, RoundingMode.HALF_UP).toPlainString();

                    break;
                case 1:
                    format = new DecimalFormat("#.0").format(value*1.0);
                    break;
                case 3:
                    format = new DecimalFormat("#.000").format(value*1.0);
                    break;
            }
        }else {
            switch (accuracy) {
            default:
            case 2:
                format = new DecimalFormat("0.00").format(value*1.0);
                break;
            case 4:
                format = new DecimalFormat("0.0000").format(value*1.0);
                break;
            case 0:
                // Below 1 in magnitude, accuracy 0 does not round: 0.9 gives "0".
                format = "0";
                break;
            case 1:
                format = new DecimalFormat("0.0").format(value*1.0);
                break;
            case 3:
                format = new DecimalFormat("0.000").format(value*1.0);
                break;
        }
        }

        return format;
    }
    public static String getDecimalValueString2(float value,int accuracy) {
        if (value == 0){
            return "0";
        }
        String format = "0";
        if (Math.abs(value) >=1) {
            if (Math.abs(value) >=100000){
                // Accuracy is ignored here: 123456 / 10000 = 12.3456, shown as "12.35" followed by
                // 万.
                format = new DecimalFormat("#.00").format(value/10000) +"万";
            }else {
            switch (accuracy) {
                default:
                case 2:
                    format = new DecimalFormat("#.00").format(value*1.0);
                    break;
                case 4:
                    format = new DecimalFormat("#.0000").format(value*1.0);
                    break;
                case 0:
                    BigDecimal bd2 = new BigDecimal(value);
                    format = bd2.setScale(0, RoundingMode.HALF_UP).toPlainString();

                    break;
                case 1:
                    format = new DecimalFormat("#.0").format(value*1.0);
                    break;
                case 3:
                    format = new DecimalFormat("#.000").format(value*1.0);
                    break;
            }
            }

        }else {
            switch (accuracy) {
                default:
                case 2:
                    format = new DecimalFormat("0.00").format(value*1.0);
                    break;
                case 4:
                    format = new DecimalFormat("0.0000").format(value*1.0);
                    break;
                case 0:
                    format = "0";
                    break;
                case 1:
                    format = new DecimalFormat("0.0").format(value*1.0);
                    break;
                case 3:
                    format = new DecimalFormat("0.000").format(value*1.0);
                    break;
            }
        }

        return format;
    }
    public static String getDecimalValueString(double value,int accuracy) {
        if (value == 0){
            return "0";
        }
        String format;
        // The test is > 1 here, so exactly 1.0 takes the "0.00" pattern and prints "1.00".
        if (Math.abs(value) > 1) {
            switch (accuracy) {
                default:
                case 2:
                    format = new DecimalFormat("#.00").format(value*1.0);
                    break;
                case 0:
                    // Truncates toward zero instead of rounding: 2.9 gives "2", -2.9 gives "-2".
                    // This overload uses 5, not 4, for four places.
                    format = (int)(value) + "";
                    break;
                case 5:
                    format = new DecimalFormat("#.0000").format(value*1.0);
                    break;
                case 1:
                    format = new DecimalFormat("#.0").format(value*1.0);
                    break;
                case 3:
                    format = new DecimalFormat("#.000").format(value*1.0);
                    break;
            }
        }else {
            // This switch has no case 0, so for magnitudes up to 1 accuracy 0 falls to default:
            // 0.456 gives "0.46".
            switch (accuracy) {
                default:
                case 2:
                    format = new DecimalFormat("0.00").format(value*1.0);
                    break;
                case 5:
                    format = new DecimalFormat("0.0000").format(value*1.0);
                    break;
                case 1:
                    format = new DecimalFormat("0.0").format(value*1.0);
                    break;
                case 3:
                    format = new DecimalFormat("0.000").format(value*1.0);
                    break;
            }
        }


        return format;
    }
    public static String getDecimalValueString2(double value,int accuracy) {
        if (value == 0){
            return "0";
        }
        String format;
        if (Math.abs(value) > 1) {
            // Same shortening as the float variant: 250000 gives "25.00万".
            if (Math.abs(value) >=100000){
                format = new DecimalFormat("#.00").format(value/10000) +"万";
            }else {
            switch (accuracy) {
                // Here default stands alone and case 2 truncates to an integer: 12.7 gives "12",
                // while an accuracy not listed gives two places.
                default:
                    format = new DecimalFormat("#.00").format(value*1.0);
                    break;
                case 0:
                    format = (int)(value) + "";
                    break;
                case 5:
                    format = new DecimalFormat("#.0000").format(value*1.0);
                    break;
                case 1:
                    format = new DecimalFormat("#.0").format(value*1.0);
                    break;
                case 2:
                    format = String.valueOf((int)(value));
                    break;
                case 3:
                    format = new DecimalFormat("#.000").format(value*1.0);
                    break;
            }
            }
        }else {
            switch (accuracy) {
                default:
                    format = new DecimalFormat("0.00").format(value*1.0);
                    break;
                case 5:
                    format = new DecimalFormat("0.0000").format(value*1.0);
                    break;
                case 1:
                    format = new DecimalFormat("0.0").format(value*1.0);
                    break;
                case 2:
                    // For magnitudes up to 1 this truncates: 0.7 gives "0", and exactly -1.0 gives
                    // "-1".
                    format = String.valueOf((int)(value));
                    break;
                case 3:
                    format = new DecimalFormat("0.000").format(value*1.0);
                    break;
            }
        }


        return format;
    }
    public static String getStockDecimalValueString(double value) {
        if (value == 0){
            return "0";
        }

        // value < 1 is not tested on the absolute value, so every negative number takes the "0.00"
        // pattern.
        if (value < 1) {
            DecimalFormat decimalFormat = new DecimalFormat("0.00");
            return decimalFormat.format(value);
        } else {
            DecimalFormat decimalFormat = new DecimalFormat("#.00");
            return decimalFormat.format(value);
        }
    }

    public static String getLeverDecimalValueString(double value) {
        if (value == 0){
            return "0";
        }

        if (value < 1) {
            DecimalFormat decimalFormat = new DecimalFormat("0.0000");
            return decimalFormat.format(value);
        } else {
            DecimalFormat decimalFormat = new DecimalFormat("#.0000");
            return decimalFormat.format(value);
        }
    }

    public static String getPercentValueString(double value) {
        // The % pattern multiplies by 100: 0.1234 gives "12.34%", 1.5 gives "150.00%".
        DecimalFormat decimalFormat = new DecimalFormat("0.00%");
        return decimalFormat.format(value);
    }

    public static String getPercentValueString(float value) {
        DecimalFormat decimalFormat = new DecimalFormat("0.00%");
        return decimalFormat.format(value);
    }

    public static String getPercentValueString1B(double value) {
        // One decimal place: 0.1234 gives "12.3%".
        DecimalFormat decimalFormat = new DecimalFormat("0.0%");
        return decimalFormat.format(value);
    }

    public static String getPercentValueString1B(float value) {
        DecimalFormat decimalFormat = new DecimalFormat("0.0%");
        return decimalFormat.format(value);
    }

    public static String getJson(Context context, String fileName) {
        StringBuilder stringBuilder = new StringBuilder();
        AssetManager assetManager = context.getAssets();
        // Lines are appended without their breaks, so a multi-line file comes back as one line;
        // try-with-resources closes the reader. An IOException is printed, and whatever was read
        // so far is returned, "" if the file could not be opened.
        try (BufferedReader bf = new BufferedReader(new InputStreamReader(
                assetManager.open(fileName)))) {
            String line;
            while ((line = bf.readLine()) != null) {
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // 此为返回的json数据
        return stringBuilder.toString();
    }
    /**
     * Returns the first run of digits: "ab12cd34" gives "12", and a line with no digits gives "".
     */
    public String getNumbers(String line) {
        Pattern pattern = Pattern.compile("\\d+");//可以是连续的多个数字
        Matcher matcher = pattern.matcher(line);
        if (matcher.find()) {
            return matcher.group(0);
        }
        return "";
    }
    /**
     * Copies by a serialization round trip, so the list and every element must be Serializable,
     * and the copies are rebuilt objects rather than shared ones. On an IOException
     * (NotSerializableException included) or a ClassNotFoundException, the trace is printed and
     * null is returned.
     */
    public static <T> List<T> deepCopy(List<T> src) {
        try {
            ByteArrayOutputStream byteOut = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(byteOut);
            out.writeObject(src);

            ByteArrayInputStream byteIn = new ByteArrayInputStream(byteOut.toByteArray());
            ObjectInputStream in = new ObjectInputStream(byteIn);
            @SuppressWarnings("unchecked")
            List<T> dest = (List<T>) in.readObject();
            return dest;
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

}

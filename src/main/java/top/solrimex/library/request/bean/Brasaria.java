/*
 * Item record that moves between JSON, Java serialization and the display layer. Gson reads it
 * with alternate key names, and getGsonExclusionStrategy limits writing to the names in
 * SERIALIZE_FIELDS. Equality follows code alone, while getNumString, getSentTimes and toString
 * format num and sendTimes for display.
 */
package top.solrimex.library.request.bean;

import android.text.TextUtils;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Objects;

public class Brasaria implements Serializable {

    /**
     * Field names the exclusion strategy lets through; every other field name is skipped when that
     * strategy is in use.
     */
    public static final ArrayList<String> SERIALIZE_FIELDS = new ArrayList<String>(){
        {
            add("code");
            add("name");
            add("typeKey");
            add("typeValue");
            add("numKey");
            add("itemKey");
            add("pinyin");
            add("requestUrl");
        }
    };

    /**
     * On reading, the keys c or id also fill code; writing uses the key code.
     */
    @SerializedName(value = "code", alternate = {"c", "id"})
    public String code;
    @SerializedName(value = "name", alternate = {"n", "value"})
    public String name;
    public String num;

    public String typeKey;
    @SerializedName(value = "typeValue", alternate = "dataType")
    public String typeValue;
    public String numKey;
    public String extra;
    public String pinyin;
    /**
     * Repeat count, starting at 1; toString shows it only when it is above 1.
     */
    public int times = 1;
    public String itemKey;
    public String requestUrl;
    public boolean isSending;
    public String strategyGroup;

    public int currTimes;

    public Brasaria(String code, String name){
        this.code = code;
        this.name = name;
    }

    public Brasaria(String code, String name, String num){
        this.code = code;
        this.name = name;
        this.num = num;
    }

    public static ExclusionStrategy getGsonExclusionStrategy(){
        return new ExclusionStrategy() {
            @Override
            public boolean shouldSkipField(FieldAttributes f) {
                // Checks only the field name, not the declaring class, so any class serialized
                // with this strategy keeps just the fields whose names appear in the list.
                return !SERIALIZE_FIELDS.contains(f.getName());
            }

            @Override
            public boolean shouldSkipClass(Class<?> clazz) {
                return false;
            }
        };
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Brasaria brasaria = (Brasaria) o;
        // Objects.equals treats two null codes as equal.
        return Objects.equals(code, brasaria.code);
    }

    @Override
    public int hashCode() {
        return 0;
    }

    public String getCode() {
        return code;
    }

    /**
     * Shortens trailing zeros into Chinese unit suffixes, testing the longest run first so eight
     * zeros are not read as four: 300000000 gives 3亿, 50000 gives 5万, 200000 gives 20万, and 1234
     * stays 1234; a null or empty num gives 0.
     */
    public String getNumString(){
        if(TextUtils.isEmpty(num)){
            return "0";
        }
        if(num.endsWith("00000000")){
            return num.substring(0, num.length()-8)+"亿";
        }else if(num.endsWith("0000000")){
            return num.substring(0, num.length()-7)+"千万";
        }else if(num.endsWith("000000")){
            return num.substring(0, num.length()-6)+"百万";
        }else if(num.endsWith("0000")){
            return num.substring(0, num.length()-4)+"万";
        }
        return num;
    }

    public String getExtra() {
        return extra;
    }

    public int getSendTimes() {
        return sendTimes;
    }

    public int sendTimes;

    public String getSentTimes(){
        // Integer division truncates: 2500 gives 2k, while exactly 1000 stays 1000.
        return sendTimes > 1000 ? sendTimes/1000+"k" : String.valueOf(sendTimes);
    }

    @Override
    public String toString() {
        // Example: name Gold, num 50000, times 2 and sendTimes 3 give Gold*5万*2---3.
        return name + "*" + getNumString() + (times > 1 ? "*" + times : "") + "---" + sendTimes;
    }
}

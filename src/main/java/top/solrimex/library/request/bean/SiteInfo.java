/*
 * Serializable site entry holding link, channel, credentials and an optional Game. Equality
 * compares ids when both are set and falls back to the link when both ids are 0; hashCode is a
 * constant 0. getChannel takes the first host label from the link, and isLoginEnable and toString
 * report the stored credentials and cdk tip.
 */
package top.solrimex.library.request.bean;

import android.text.TextUtils;

import java.io.Serializable;
import java.net.MalformedURLException;
import java.net.URL;

public class SiteInfo implements Serializable {
    
    public int id;
    public String name;
    public String link;
    public String icon;
    public int channel;
    public String qudao;
    public String account;
    public String pwd;
    public Game game;
    public int version;
    public int type;
    public String cdkTip;
    public String domain;
    public boolean custom;

    public static void main(String[] args) {
        try {
            URL url = new URL("http://w123.ad.ccc.com");
            System.out.println(url.getHost());
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        SiteInfo siteInfo = (SiteInfo) obj;

        // Two entries that both have id 0 match when their links are equal, and two null links
        // count as equal.
        if(id == 0 && siteInfo.id == 0){
            return TextUtils.equals(link, siteInfo.link);
        }
        // When exactly one id is 0 the product is 0, so an entry with id 0 never matches one with
        // a non-zero id.
        if(id * siteInfo.id == 0){
            return false;
        }
        if(siteInfo.id != id){
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    public boolean isLoginEnable(){
        // Both account and pwd must be non-empty.
        return !TextUtils.isEmpty(account) && !TextUtils.isEmpty(pwd);
    }

    @Override
    public String toString() {
        // Appends the cdk tip in parentheses only when it is present: name A with tip B gives
        // A(B).
        return name + (TextUtils.isEmpty(cdkTip) ? "" : "("+cdkTip+")");
    }

    public String getChannel(){
        if(link == null){
            return "";
        }
        try{
            URL url = new URL(link);
            String host = url.getHost();
            String[] ss = host.split("\\.");
            return ss.length > 0 ? ss[0] : "";
        }catch (Exception e){
            return "";
        }
    }
}

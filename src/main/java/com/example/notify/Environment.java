/*
 * Holds fixed app settings and builds the two server URLs. Each URL uses the local address when
 * ENV equals "dev" in any case, and the public host otherwise.
 */
package com.example.notify;

public class Environment {

    public static final String ENV = "";
    public static final String LOCAL_APP_URL = "http://192.168.1.5:8080";
    public static final Integer APP_ID = 11001;
    public static final String APP_NAME = "Cricket World Cup 2015";
    public static final String APP_Description = "New notifications will appear in the status bar automatically. Below is list of past notifications. Click on the article to read detailed information.";
    public static final String INTERSTITIAL_ADMOB_AD_UNIT = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";

    /**
     * With a non-dev ENV and APP_ID 11001, this returns the public host URL ending in
     * /newsfeeds?fappId=11001.
     */
    public static String getNewsFeedUrl() {
        return (("dev".equalsIgnoreCase(ENV))? LOCAL_APP_URL + "/newsfeeds?fappId=" + APP_ID : "http://feeds.example/newsfeeds?fappId=" + APP_ID);
    }

    public static String getRegistrationUrl() {
        return (("dev".equalsIgnoreCase(ENV))? LOCAL_APP_URL + "/registerId" : "http://feeds.example/registerId");
    }
}

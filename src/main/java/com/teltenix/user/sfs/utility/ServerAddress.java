package com.teltenix.user.sfs.utility;

/**
 * The one setting that points every server address of the app at another server. The system
 * property "sfs.server" (for instance http://127.0.0.1:8765) takes the place of the scheme and host
 * of each address; unset, every address stays as the code names it.
 */
public final class ServerAddress {

    public static final String PROPERTY = "sfs.server";

    private ServerAddress() {
    }

    public static String of(String url) {
        String server = System.getProperty(PROPERTY);
        if (server == null || server.isEmpty()) {
            return url;
        }
        int pathStart = url.indexOf('/', url.indexOf("//") + 2);
        return server + (pathStart < 0 ? "/" : url.substring(pathStart));
    }
}

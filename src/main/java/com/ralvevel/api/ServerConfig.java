package com.ralvevel.api;

public class ServerConfig {

    /**
     * Base prefix for relative request paths; it must keep its trailing slash. The system property
     * ralvevel.server.url points it at another service, such as the local stand-in.
     */
    public static final String SERVER_URL = System.getProperty("ralvevel.server.url",
            "https://restaurant-api.example/RestaurantAPIOnlineV1.asmx/");
}

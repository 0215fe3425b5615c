package com.ralvevel.api;

public class ServerConfig {

    /**
     * Base prefix for relative request paths; it must keep its trailing slash.
     */
    public static final String SERVER_URL = "https://restaurant-api.example/RestaurantAPIOnlineV1.asmx/";
}

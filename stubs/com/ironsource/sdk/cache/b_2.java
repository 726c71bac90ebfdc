package com.ironsource.sdk.cache;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for an ironSource SDK internal (not served) that b_2$1 names: the cache whose store d
 * keeps a JSON record per page name.
 */
public class b_2 {
    public final Store d = new Store();

    public static class Store {
        public final Map<String, JSONObject> records = new HashMap<>();

        public void a(String name, JSONObject record) {
            records.put(name, record);
        }
    }
}

// The backend stand-in's state: the seed data (config, agreement pages, users and the other
// lists) as JSON held in memory, SMS codes sent, and uploaded files served back by URL.
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class State {
    public final JSONObject data;
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final Random random = new Random();
    private String baseUrl = "";

    State(JSONObject seed) {
        data = seed;
    }

    void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    /** A list of the seed by name, made empty where the seed has none. */
    public JSONArray list(String name) {
        JSONArray list = data.getJSONArray(name);
        if (list == null) {
            list = new JSONArray();
            data.put(name, list);
        }
        return list;
    }

    /**
     * The first element of the list whose field holds the value, compared as text. A request holds
     * the state while it runs, so a test that looks from its own thread waits for it.
     */
    public synchronized JSONObject find(String list, String field, Object value) {
        for (Object o : list(list)) {
            JSONObject row = (JSONObject) o;
            if (String.valueOf(row.get(field)).equals(String.valueOf(value))) {
                return row;
            }
        }
        return null;
    }

    public JSONObject user(Object userId) {
        return find("users", "user_id", userId);
    }

    /** One more than the largest value of the field in the list. */
    public int nextId(String list, String field) {
        int max = 0;
        for (Object o : list(list)) {
            max = Math.max(max, ((JSONObject) o).getIntValue(field));
        }
        return max + 1;
    }

    /** Makes a new code for the mobile and prints it: there is no SMS gateway. */
    public String sendSms(String mobile) {
        String code = String.format("%04d", random.nextInt(10000));
        smsCodes.put(mobile, code);
        System.out.println("SMS code for " + mobile + ": " + code);
        return code;
    }

    public String smsCode(String mobile) {
        return smsCodes.get(mobile);
    }

    /** True once for the code last sent to the mobile; the code is used up. */
    public boolean takeSmsCode(String mobile, String code) {
        if (code.isEmpty() || !code.equals(smsCodes.get(mobile))) {
            return false;
        }
        smsCodes.remove(mobile);
        return true;
    }

    /** Keeps an uploaded file and gives the URL it is served at. */
    public String storeFile(byte[] content, String name) {
        String path = "/uploads/" + (files.size() + 1) + "_" + name;
        files.put(path, content);
        return baseUrl + path;
    }

    byte[] file(String path) {
        return files.get(path);
    }
}

// Stand-in for the login endpoint, a sign-in service that cannot be had here: a Volley Network that
// answers in-process, so nothing leaves the machine. It reads the form that a request POSTs and
// answers {"success":true} only for the one account its caller gives it.
package in.galvafen.hp.ia;

import com.android.volley.Network;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.VolleyError;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class LoginEndpoint implements Network {
    public static final String URL = "https://login.example/lg/Login.php";
    private final String username;
    private final String password;

    public LoginEndpoint(String username, String password) {
        this.username = username;
        this.password = password;
    }

    @Override
    public NetworkResponse performRequest(Request<?> request) throws VolleyError {
        if (!URL.equals(request.getUrl()) || request.getMethod() != Request.Method.POST) {
            throw new VolleyError("No such endpoint: " + request.getUrl());
        }
        Map<String, String> form = readForm(request.getBody());
        boolean success = username.equals(form.get("username")) && password.equals(form.get("password"));
        Map<String, String> headers = new HashMap<>();
        headers.put("Content-Type", "application/json; charset=UTF-8");
        byte[] reply = ("{\"success\":" + success + "}").getBytes(StandardCharsets.UTF_8);
        return new NetworkResponse(200, reply, headers, false);
    }

    private static Map<String, String> readForm(byte[] body) {
        Map<String, String> form = new HashMap<>();
        for (String pair : new String(body, StandardCharsets.UTF_8).split("&")) {
            int equals = pair.indexOf('=');
            if (equals > 0) {
                form.put(URLDecoder.decode(pair.substring(0, equals), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(equals + 1), StandardCharsets.UTF_8));
            }
        }
        return form;
    }
}

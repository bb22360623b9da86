package in.galvafen.hp.ia;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * Volley POST that sends username and password as form parameters to the login endpoint.
 */
public class LoginRequest extends StringRequest {
    private static final String LOGIN_REQUEST_URL = "https://login.example/lg/Login.php";
    private Map<String, String> params = new HashMap<>();

    public LoginRequest(String username, String password, Response.Listener<String> listener) {
        // The error listener is null, so failed requests report nothing back to the caller.
        super(Method.POST, LOGIN_REQUEST_URL, listener, null);
        params.put("username", username);
        params.put("password", password);
    }

    @Override
    public Map<String, String> getParams() {
        // Volley reads this map when it builds the form-encoded body.
        return params;
   }
}

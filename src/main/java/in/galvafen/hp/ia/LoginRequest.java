/*
 * Sends a username and password as form fields in a POST to a fixed login URL through Volley, and
 * hands the response text to the caller's listener.
 */
package in.galvafen.hp.ia;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

public class LoginRequest extends StringRequest {
    private static final String LOGIN_REQUEST_URL = "https://login.example/lg/Login.php";
    /**
     * Filled once in the constructor and returned by getParams, which Volley calls to build the
     * POST body.
     */
    private Map<String, String> params = new HashMap<>();

    public LoginRequest(String username, String password, Response.Listener<String> listener,
                        Response.ErrorListener errorListener) {
        // The error listener tells the caller when the request fails.
        super(Method.POST, LOGIN_REQUEST_URL, listener, errorListener);
        params.put("username", username);
        params.put("password", password);
    }

    @Override
    public Map<String, String> getParams() {
        return params;
   }
}

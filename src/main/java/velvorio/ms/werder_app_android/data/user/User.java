package velvorio.ms.werder_app_android.data.user;

/**
 * The sign-in data sent to the premium check.
 */
public class User {

    public String username;
    public String password;

    public User(String username, String password) {
        this.username = username;
        this.password = password;
    }
}

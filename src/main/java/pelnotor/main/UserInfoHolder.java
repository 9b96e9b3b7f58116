package pelnotor.main;

/**
 * Holds the signed-in user's details, handed in by the account side at login.
 */
public class UserInfoHolder {
    public static final UserInfoHolder INSTANCE = new UserInfoHolder();

    private volatile UserDetailInfo userInfo;

    public UserDetailInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserDetailInfo userInfo) {
        this.userInfo = userInfo;
    }
}

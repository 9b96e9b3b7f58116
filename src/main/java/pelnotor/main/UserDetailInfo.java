/*
 * Holds a user's numeric id and user type, both fixed at construction.
 */
package pelnotor.main;

public class UserDetailInfo {
    private final long userId;
    private final int userType;

    public UserDetailInfo(long userId, int userType) {
        this.userId = userId;
        this.userType = userType;
    }

    public long getUserId() {
        return userId;
    }

    public int getUserType() {
        return userType;
    }
}

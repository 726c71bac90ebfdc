package app.dao;

/**
 * Declares no members; LikedAppDao_Impl is the implementation shown here.
 */
public interface LikedAppDao {
}

package app.dao;

/**
 * Declares no members; ExtractAppDao_Impl is the implementation shown here.
 */
public interface ExtractAppDao {
}

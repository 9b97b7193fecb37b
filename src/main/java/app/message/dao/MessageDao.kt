/*
 * Room data-access interface for the StubMessage table, where almost every query is scoped by
 * user_id and most also by conversation_id. Message lists are paged: getRecentMessages loads the
 * newest page, and loadOlderMessages or loadNewerMessages then page outward from a message id the
 * caller already holds. Read state lives in the self_read flag, which the count queries test
 * against 0 and the mark-read updates set to 1. Both insert methods replace conflicting rows, so
 * saving the same message again overwrites it.
 */
package app.message.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.ixnovik.xmessage.db.StubMessage

@Dao
interface MessageDao {
    /**
     * Sorted newest first, so the first element is the latest message in the page.
     */
    @Query("SELECT * FROM StubMessage  WHERE user_id==:userId AND conversation_id==:conversation_id ORDER BY time DESC LIMIT :pageSize ")
    fun getRecentMessages(userId: Int, conversation_id: Int, pageSize: Int): List<StubMessage>

    @Query("SELECT * FROM StubMessage WHERE user_id==:userId AND conversation_id==:conversation_id AND id<:id ORDER BY time DESC LIMIT :pageSize")
    fun loadOlderMessages(userId: Int, conversation_id: Int, id: String, pageSize: Int): List<StubMessage>

    /**
     * Sorted ascending, so the page starts at the messages nearest the anchor id and comes back
     * oldest first, unlike the older-message page.
     */
    @Query("SELECT * FROM StubMessage WHERE user_id==:userId AND conversation_id==:conversation_id AND id>:id ORDER BY time ASC LIMIT :pageSize")
    fun loadNewerMessages(userId: Int, conversation_id: Int, id: String, pageSize: Int): List<StubMessage>

    /**
     * With REPLACE, SQLite deletes any conflicting row and inserts the new one instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(messages: List<StubMessage>)

    @Update
    fun update(messages: List<StubMessage>)

    @Query("SELECT * FROM StubMessage WHERE id==:id")
    fun findById(id: String): StubMessage?

    @Query("SELECT * FROM StubMessage WHERE user_id==:userId AND conversation_id==:conversation_id AND self_read==:self_read ORDER BY time COLLATE LOCALIZED ASC")
    fun findMessagesByReadState(userId: Int, conversation_id: Int, self_read: Boolean): List<StubMessage>

    /**
     * Returns null when the conversation has no messages.
     */
    @Query("SELECT * FROM StubMessage  WHERE user_id==:userId AND conversation_id==:conversation_id ORDER BY time DESC LIMIT 1")
    fun getLatestMessage(userId: Int, conversation_id: Int): StubMessage?

    @Query("UPDATE StubMessage SET self_read=1 WHERE id==:id")
    fun markReadById(id: String)

    @Query("UPDATE StubMessage SET self_read=1 WHERE id in(:idList)")
    fun markIdsRead(idList: List<Int>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(message: StubMessage)

    /**
     * Returns the number of rows removed, so 0 means no matching row was found.
     */
    @Delete
    fun delete(message: StubMessage):Int

    @Update
    fun updateMessage(message: StubMessage)

    /**
     * Counts unread messages across all of the user's conversations.
     */
    @Query("SELECT COUNT(*) FROM StubMessage WHERE user_id==:userId AND self_read==0")
    fun countUnreadForUser(userId: Int): Int

    @Query("SELECT COUNT(*) FROM StubMessage WHERE user_id==:userId AND conversation_id==:conversation_id AND self_read==0")
    fun countUnreadInConversation(userId: Int, conversation_id: Int): Int

    @Query("UPDATE StubMessage SET self_read=1 WHERE user_id==:userId AND conversation_id==:conversation_id")
    fun markConversationRead(userId: Int, conversation_id: Int)

    @Query("SELECT * FROM StubMessage WHERE user_id==:userId AND self_read==:self_read ORDER BY time COLLATE LOCALIZED ASC")
    fun getMessagesByReadState(userId: Int, self_read: Boolean): List<StubMessage>

    @Query("SELECT * FROM StubMessage WHERE user_id==:userId AND conversation_id==:conversation_id ORDER BY time COLLATE LOCALIZED ASC")
    fun getConversationMessages(userId: Int, conversation_id: Int): List<StubMessage>

    /**
     * The list type allows null entries for rows without a conversation_id.
     */
    @Query("SELECT DISTINCT conversation_id FROM StubMessage WHERE user_id==:userId ORDER BY time DESC")
    fun getConversationIds(userId: Int): List<Int?>

    /**
     * Only sets the send_success flag; an unknown id updates nothing.
     */
    @Query("UPDATE StubMessage SET send_success=1 WHERE id==:id")
    fun markSendSuccess(id: String)

}

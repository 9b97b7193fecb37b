/*
 * Stores and reads StubMessage rows in a Room-managed SQLite table for the MessageDao interface.
 * The constructor builds three entity adapters and three reusable UPDATE statements. The adapters
 * do insert-or-replace, delete by db_id and a full-row update by db_id; the UPDATE statements set
 * self_read or send_success. Each write runs inside its own begin, mark-successful, end
 * transaction, so a thrown exception rolls the change back. Reads bind their arguments into a
 * pooled RoomSQLiteQuery, run it through DBUtil.query, and build one StubMessage per cursor row,
 * mapping nulls and 0/1 flags column by column. Every pooled query, shared statement and cursor is
 * released or closed in a finally block.
 */
package app.message.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ixnovik.xmessage.db.StubMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * All fields are final and set once in the constructor. Each public method opens and ends its own
 * transaction or query, so the methods can be called in any order.
 */
public final class StubMessageDaoImpl implements MessageDao {
  /**
   * The database that every adapter, shared statement and query in this class runs against; it
   * also provides the transaction calls that wrap each write.
   */
  private final RoomDatabase __db;

  /**
   * Holds the INSERT OR REPLACE statement and its binding for one StubMessage; insert and
   * insertAll both reuse it.
   */
  private final EntityInsertionAdapter<StubMessage> __insertionAdapterOfStubMessage;

  /**
   * Deletes the row matched by db_id alone, so the other fields of the passed message have no
   * effect on which row is removed.
   */
  private final EntityDeletionOrUpdateAdapter<StubMessage> __deletionAdapterOfStubMessage;

  /**
   * Rewrites all 17 columns of the row whose db_id equals the entity's db_id; update and
   * updateMessage both use it.
   */
  private final EntityDeletionOrUpdateAdapter<StubMessage> __updateAdapterOfStubMessage;

  /**
   * This field and the next two each hold one fixed UPDATE. Each is compiled once and handed out
   * through acquire and release, so repeated calls reuse a compiled statement instead of parsing
   * the SQL again.
   */
  private final SharedSQLiteStatement __preparedStmtOfSetSelfReadByUser;

  private final SharedSQLiteStatement __preparedStmtOfSetSelfReadById;

  private final SharedSQLiteStatement __preparedStmtOfSetSendSuccess;

  /**
   * Only stores the database and builds the adapters and statements; no SQL runs here. Each
   * createQuery supplies the SQL text and each bind fills its ? placeholders from a StubMessage.
   * The placeholder order in the SQL and the index passed to every bind call must therefore stay
   * aligned.
   */
  public StubMessageDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStubMessage = new EntityInsertionAdapter<StubMessage>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a db_id of 0 into NULL before it reaches the table, so an entity
        // whose db_id is still 0 is inserted without that key value; any other db_id is written as
        // given. OR REPLACE means a row that collides on a unique or primary key is deleted and
        // this row written in its place, instead of the insert failing.
        return "INSERT OR REPLACE INTO `StubMessage` (`db_id`,`type`,`msg_type`,`content_type`,`sender_id`,`receiver_id`,`text`,`resource_id`,`id`,`time`,`store`,`conversation_id`,`is_receive`,`send_success`,`self_read`,`other_read`,`user_id`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StubMessage value) {
        // Position 1 feeds the nullif above. Positions 2 to 17 follow the column list exactly; for
        // example, position 9 is id and position 17 is user_id.
        stmt.bindLong(1, value.getDb_id());
        // Nullable String and Integer fields are bound with bindNull when absent. A missing value
        // is therefore stored as SQL NULL and comes back as null through the isNull checks in the
        // query methods.
        if (value.getType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getType());
        }
        if (value.getMsg_type() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMsg_type());
        }
        if (value.getContent_type() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getContent_type());
        }
        if (value.getSender_id() == null) {
          stmt.bindNull(5);
        } else {
          // sender_id is an Integer; once the null case is handled, it is unboxed and widened to
          // the long that bindLong takes.
          stmt.bindLong(5, value.getSender_id());
        }
        if (value.getReceiver_id() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getReceiver_id());
        }
        if (value.getText() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getText());
        }
        if (value.getResource_id() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getResource_id());
        }
        if (value.getId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getId());
        }
        // time, is_receive, self_read, other_read and user_id are bound with no null branch, so
        // each inserted row always has a value in those columns. Only the columns with a null
        // branch can hold NULL after this insert.
        stmt.bindLong(10, value.getTime());
        if (value.getStore() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getStore());
        }
        if (value.getConversation_id() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getConversation_id());
        }
        final int _tmp;
        // SQLite has no boolean type, so the flag is stored as 1 for true and 0 for false; the
        // query methods turn it back into a boolean with != 0.
        _tmp = value.is_receive() ? 1 : 0;
        stmt.bindLong(13, _tmp);
        // send_success is a Boolean with three states: null is bound as SQL NULL, true as 1 and
        // false as 0. Keeping null separate lets a later read return null instead of false;
        // markSendSuccess later sets the column to 1 by id.
        final Integer _tmp_1;
        if (value.getSend_success() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getSend_success() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, _tmp_1);
        }
        final int _tmp_2;
        // self_read is a plain boolean, so each row this adapter writes holds 0 or 1 here. The
        // unread counts and read-state queries filter on exactly self_read==0 or ==1.
        _tmp_2 = value.getSelf_read() ? 1 : 0;
        stmt.bindLong(15, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.getOther_read() ? 1 : 0;
        stmt.bindLong(16, _tmp_3);
        // user_id is a primitive, so it is always bound. Every read query in this class except
        // findById filters on it.
        stmt.bindLong(17, value.getUser_id());
      }
    };
    this.__deletionAdapterOfStubMessage = new EntityDeletionOrUpdateAdapter<StubMessage>(__db) {
      @Override
      public String createQuery() {
        // Only db_id is bound, so delete(message) removes the row whose key matches even if every
        // other field of the passed object differs from the stored row. A message whose db_id
        // matches no row deletes nothing.
        return "DELETE FROM `StubMessage` WHERE `db_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StubMessage value) {
        stmt.bindLong(1, value.getDb_id());
      }
    };
    this.__updateAdapterOfStubMessage = new EntityDeletionOrUpdateAdapter<StubMessage>(__db) {
      @Override
      public String createQuery() {
        // Sets every column, including db_id itself, on the row found by the trailing WHERE db_id
        // = ?. OR ABORT makes a constraint violation abort this statement and throw. In update and
        // updateMessage that skips setTransactionSuccessful and rolls back the whole transaction.
        return "UPDATE OR ABORT `StubMessage` SET `db_id` = ?,`type` = ?,`msg_type` = ?,`content_type` = ?,`sender_id` = ?,`receiver_id` = ?,`text` = ?,`resource_id` = ?,`id` = ?,`time` = ?,`store` = ?,`conversation_id` = ?,`is_receive` = ?,`send_success` = ?,`self_read` = ?,`other_read` = ?,`user_id` = ? WHERE `db_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StubMessage value) {
        // Positions 1 to 17 are bound as in the insert adapter, except that db_id is bound as is,
        // without nullif. An entity with db_id 0 therefore writes 0 and matches only a row whose
        // key is 0.
        stmt.bindLong(1, value.getDb_id());
        if (value.getType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getType());
        }
        if (value.getMsg_type() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMsg_type());
        }
        if (value.getContent_type() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getContent_type());
        }
        if (value.getSender_id() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getSender_id());
        }
        if (value.getReceiver_id() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getReceiver_id());
        }
        if (value.getText() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getText());
        }
        if (value.getResource_id() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getResource_id());
        }
        if (value.getId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getId());
        }
        stmt.bindLong(10, value.getTime());
        if (value.getStore() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getStore());
        }
        if (value.getConversation_id() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getConversation_id());
        }
        final int _tmp;
        _tmp = value.is_receive() ? 1 : 0;
        stmt.bindLong(13, _tmp);
        final Integer _tmp_1;
        if (value.getSend_success() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getSend_success() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, _tmp_1);
        }
        final int _tmp_2;
        _tmp_2 = value.getSelf_read() ? 1 : 0;
        stmt.bindLong(15, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.getOther_read() ? 1 : 0;
        stmt.bindLong(16, _tmp_3);
        stmt.bindLong(17, value.getUser_id());
        // Position 18 is the WHERE key. It is the same getDb_id value as position 1, so an update
        // never moves a row to a new key. A message whose db_id matches no row changes nothing and
        // raises no error.
        stmt.bindLong(18, value.getDb_id());
      }
    };
    this.__preparedStmtOfSetSelfReadByUser = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Marks every row of one user's conversation as read in one statement;
        // markConversationRead binds user_id to index 1 and conversation_id to index 2.
        final String _query = "UPDATE StubMessage SET self_read=1 WHERE user_id==? AND conversation_id==?";
        return _query;
      }
    };
    this.__preparedStmtOfSetSelfReadById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Marks as read the rows whose string id equals the bound value, so a caller can mark a
        // message by its id without loading the row or knowing its db_id.
        final String _query = "UPDATE StubMessage SET self_read=1 WHERE id==?";
        return _query;
      }
    };
    this.__preparedStmtOfSetSendSuccess = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets send_success to 1 for rows with the given id, turning a stored NULL or 0 into a
        // value that reads back as true.
        final String _query = "UPDATE StubMessage SET send_success=1 WHERE id==?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final StubMessage stubMessage) {
    // Room's check that this blocking call is not made inside a suspending transaction; it runs
    // before any statement, so a misuse fails without changing data.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Uses the INSERT OR REPLACE adapter, so inserting a message that collides with an existing
      // key replaces that row rather than throwing. If the adapter throws, endTransaction runs
      // without setTransactionSuccessful and nothing is committed.
      __insertionAdapterOfStubMessage.insert(stubMessage);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final StubMessage message) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle binds the message, runs the DELETE and returns the count of changed rows. The
      // return sits inside try, so endTransaction in finally still runs and commits, because
      // setTransactionSuccessful has already been called.
      _total +=__deletionAdapterOfStubMessage.handle(message);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<StubMessage> messages) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple binds and runs the UPDATE once per element, reusing the adapter's one
      // statement; an empty list runs nothing and commits an empty transaction.
      __updateAdapterOfStubMessage.handleMultiple(messages);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<StubMessage> messages) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The list overload runs the same INSERT OR REPLACE for each element in order, so when two
      // elements collide on a unique key only the later one stays stored. Two elements with db_id
      // 0 both bind NULL through nullif, so they never collide on db_id.
      __insertionAdapterOfStubMessage.insert(messages);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateMessage(final StubMessage message) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the UPDATE once and returns a changed-row count, which this method discards.
      __updateAdapterOfStubMessage.handle(message);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void markSendSuccess(final String messageId) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement, or a fresh one if another caller is holding
    // it, so the statement must be given back with release once done.
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetSendSuccess.acquire();
    int _argIndex = 1;
    // A null messageId is bound as SQL NULL; because id==NULL is never true in SQL, that call
    // updates no row.
    if (messageId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, messageId);
    }
    // Arguments are bound before the transaction starts; only executeUpdateDelete runs inside it,
    // and it commits only if it returns without throwing.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // release sits in finally after endTransaction, so the shared statement is returned whether
      // the update succeeded or threw.
      __preparedStmtOfSetSendSuccess.release(_stmt);
    }
  }

  @Override
  public void markIdsRead(final List<Integer> idList) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("UPDATE StubMessage SET self_read=1 WHERE id in(");
    final int _inputSize = idList.size();
    // appendPlaceholders adds one ? per element, separated by commas. For idList [4, 9, 12] the
    // SQL becomes UPDATE StubMessage SET self_read=1 WHERE id in(?,?,?). An empty list produces id
    // in(), which SQLite treats as an empty set, so no row is updated.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // compileStatement returns a statement built for this one call and shared with no other
    // caller; it is compiled anew each time, since the SQL text can differ per call.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Binds each element to the next placeholder, starting at 1, in the list's iteration order. A
    // null element is bound as NULL and so matches no row.
    for (Integer _item : idList) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void markConversationRead(final int user_id, final int conversationId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetSelfReadByUser.acquire();
    // user_id goes to placeholder 1 and conversationId to placeholder 2, matching the order of the
    // shared statement's WHERE clause.
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, user_id);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, conversationId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetSelfReadByUser.release(_stmt);
    }
  }

  @Override
  public void markReadById(final String messageId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetSelfReadById.acquire();
    int _argIndex = 1;
    if (messageId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, messageId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetSelfReadById.release(_stmt);
    }
  }

  @Override
  public List<StubMessage> getRecentMessages(final int user_id, final int conversationId,
      final int count) {
    final String _sql = "SELECT * FROM StubMessage  WHERE user_id==? AND conversation_id==? ORDER BY time DESC LIMIT ? ";
    // acquire takes a pooled query object with three argument slots; it is handed back with
    // release in the finally block and must not be used after that.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, user_id);
    _argIndex = 2;
    _statement.bindLong(_argIndex, conversationId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, count);
    __db.assertNotSuspendingTransaction();
    // The false argument takes the cursor as returned rather than a copied in-memory one, and null
    // means the query cannot be cancelled; the finally block closes the cursor.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column index is looked up once by name before the loop, so reading a row uses plain
      // indices. A column missing from the result makes getColumnIndexOrThrow throw before any row
      // is read.
      final int _cursorIndexOfDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "db_id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfMsgType = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_type");
      final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "content_type");
      final int _cursorIndexOfSenderId = CursorUtil.getColumnIndexOrThrow(_cursor, "sender_id");
      final int _cursorIndexOfReceiverId = CursorUtil.getColumnIndexOrThrow(_cursor, "receiver_id");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final int _cursorIndexOfResourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "resource_id");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfStore = CursorUtil.getColumnIndexOrThrow(_cursor, "store");
      final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversation_id");
      final int _cursorIndexOfIsReceive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_receive");
      final int _cursorIndexOfSendSuccess = CursorUtil.getColumnIndexOrThrow(_cursor, "send_success");
      final int _cursorIndexOfSelfRead = CursorUtil.getColumnIndexOrThrow(_cursor, "self_read");
      final int _cursorIndexOfOtherRead = CursorUtil.getColumnIndexOrThrow(_cursor, "other_read");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      // Sized from the row count, so the list does not need to grow while rows are added.
      final List<StubMessage> _result = new ArrayList<StubMessage>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits every row once in the query's
      // order. When nothing matched, the loop body never runs and an empty list, not null, is
      // returned.
      while (_cursor.moveToNext()) {
        final StubMessage _item;
        final int _tmpDb_id;
        // db_id, time, the three boolean flags and user_id are read with no isNull check. The
        // StubMessage constructor takes them as primitives, and the insert adapter always writes a
        // value for them.
        _tmpDb_id = _cursor.getInt(_cursorIndexOfDbId);
        final String _tmpType;
        // Each nullable column is tested with isNull first, so a stored NULL comes back as a Java
        // null. For the Integer columns, getInt alone can only return a number.
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final String _tmpMsg_type;
        if (_cursor.isNull(_cursorIndexOfMsgType)) {
          _tmpMsg_type = null;
        } else {
          _tmpMsg_type = _cursor.getString(_cursorIndexOfMsgType);
        }
        final String _tmpContent_type;
        if (_cursor.isNull(_cursorIndexOfContentType)) {
          _tmpContent_type = null;
        } else {
          _tmpContent_type = _cursor.getString(_cursorIndexOfContentType);
        }
        final Integer _tmpSender_id;
        if (_cursor.isNull(_cursorIndexOfSenderId)) {
          _tmpSender_id = null;
        } else {
          _tmpSender_id = _cursor.getInt(_cursorIndexOfSenderId);
        }
        final Integer _tmpReceiver_id;
        if (_cursor.isNull(_cursorIndexOfReceiverId)) {
          _tmpReceiver_id = null;
        } else {
          _tmpReceiver_id = _cursor.getInt(_cursorIndexOfReceiverId);
        }
        final String _tmpText;
        if (_cursor.isNull(_cursorIndexOfText)) {
          _tmpText = null;
        } else {
          _tmpText = _cursor.getString(_cursorIndexOfText);
        }
        final String _tmpResource_id;
        if (_cursor.isNull(_cursorIndexOfResourceId)) {
          _tmpResource_id = null;
        } else {
          _tmpResource_id = _cursor.getString(_cursorIndexOfResourceId);
        }
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final long _tmpTime;
        // time is read as a long, matching the bindLong used when writing, so values beyond the
        // int range survive the round trip.
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        final Integer _tmpStore;
        if (_cursor.isNull(_cursorIndexOfStore)) {
          _tmpStore = null;
        } else {
          _tmpStore = _cursor.getInt(_cursorIndexOfStore);
        }
        final Integer _tmpConversation_id;
        if (_cursor.isNull(_cursorIndexOfConversationId)) {
          _tmpConversation_id = null;
        } else {
          _tmpConversation_id = _cursor.getInt(_cursorIndexOfConversationId);
        }
        final boolean _tmpIs_receive;
        final int _tmp;
        // Any nonzero stored value reads as true: 1 and 2 both become true, and only 0 becomes
        // false.
        _tmp = _cursor.getInt(_cursorIndexOfIsReceive);
        _tmpIs_receive = _tmp != 0;
        final Boolean _tmpSend_success;
        final Integer _tmp_1;
        // send_success keeps its three states on the way back: NULL stays null, 0 becomes false
        // and any other number becomes true, mirroring the insert adapter's binding.
        if (_cursor.isNull(_cursorIndexOfSendSuccess)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfSendSuccess);
        }
        if (_tmp_1 == null) {
          _tmpSend_success = null;
        } else {
          _tmpSend_success = _tmp_1 != 0;
        }
        final boolean _tmpSelf_read;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfSelfRead);
        _tmpSelf_read = _tmp_2 != 0;
        final boolean _tmpOther_read;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfOtherRead);
        _tmpOther_read = _tmp_3 != 0;
        final int _tmpUser_id;
        _tmpUser_id = _cursor.getInt(_cursorIndexOfUserId);
        // Arguments follow the table's column order, db_id first and user_id last. Neighbouring
        // parameters often share a type, such as the Strings type, msg_type and content_type, so a
        // reordering here would not be caught by the compiler.
        _item = new StubMessage(_tmpDb_id,_tmpType,_tmpMsg_type,_tmpContent_type,_tmpSender_id,_tmpReceiver_id,_tmpText,_tmpResource_id,_tmpId,_tmpTime,_tmpStore,_tmpConversation_id,_tmpIs_receive,_tmpSend_success,_tmpSelf_read,_tmpOther_read,_tmpUser_id);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query returned even when a column lookup or row
      // conversion throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public StubMessage getLatestMessage(final int user_id, final int conversationId) {
    final String _sql = "SELECT * FROM StubMessage  WHERE user_id==? AND conversation_id==? ORDER BY time DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, user_id);
    _argIndex = 2;
    _statement.bindLong(_argIndex, conversationId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "db_id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfMsgType = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_type");
      final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "content_type");
      final int _cursorIndexOfSenderId = CursorUtil.getColumnIndexOrThrow(_cursor, "sender_id");
      final int _cursorIndexOfReceiverId = CursorUtil.getColumnIndexOrThrow(_cursor, "receiver_id");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final int _cursorIndexOfResourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "resource_id");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfStore = CursorUtil.getColumnIndexOrThrow(_cursor, "store");
      final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversation_id");
      final int _cursorIndexOfIsReceive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_receive");
      final int _cursorIndexOfSendSuccess = CursorUtil.getColumnIndexOrThrow(_cursor, "send_success");
      final int _cursorIndexOfSelfRead = CursorUtil.getColumnIndexOrThrow(_cursor, "self_read");
      final int _cursorIndexOfOtherRead = CursorUtil.getColumnIndexOrThrow(_cursor, "other_read");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final StubMessage _result;
      // moveToFirst is false for an empty result, which is the only path that returns null;
      // otherwise only the first row is converted.
      if (_cursor.moveToFirst()) {
        final int _tmpDb_id;
        _tmpDb_id = _cursor.getInt(_cursorIndexOfDbId);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final String _tmpMsg_type;
        if (_cursor.isNull(_cursorIndexOfMsgType)) {
          _tmpMsg_type = null;
        } else {
          _tmpMsg_type = _cursor.getString(_cursorIndexOfMsgType);
        }
        final String _tmpContent_type;
        if (_cursor.isNull(_cursorIndexOfContentType)) {
          _tmpContent_type = null;
        } else {
          _tmpContent_type = _cursor.getString(_cursorIndexOfContentType);
        }
        final Integer _tmpSender_id;
        if (_cursor.isNull(_cursorIndexOfSenderId)) {
          _tmpSender_id = null;
        } else {
          _tmpSender_id = _cursor.getInt(_cursorIndexOfSenderId);
        }
        final Integer _tmpReceiver_id;
        if (_cursor.isNull(_cursorIndexOfReceiverId)) {
          _tmpReceiver_id = null;
        } else {
          _tmpReceiver_id = _cursor.getInt(_cursorIndexOfReceiverId);
        }
        final String _tmpText;
        if (_cursor.isNull(_cursorIndexOfText)) {
          _tmpText = null;
        } else {
          _tmpText = _cursor.getString(_cursorIndexOfText);
        }
        final String _tmpResource_id;
        if (_cursor.isNull(_cursorIndexOfResourceId)) {
          _tmpResource_id = null;
        } else {
          _tmpResource_id = _cursor.getString(_cursorIndexOfResourceId);
        }
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        final Integer _tmpStore;
        if (_cursor.isNull(_cursorIndexOfStore)) {
          _tmpStore = null;
        } else {
          _tmpStore = _cursor.getInt(_cursorIndexOfStore);
        }
        final Integer _tmpConversation_id;
        if (_cursor.isNull(_cursorIndexOfConversationId)) {
          _tmpConversation_id = null;
        } else {
          _tmpConversation_id = _cursor.getInt(_cursorIndexOfConversationId);
        }
        final boolean _tmpIs_receive;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsReceive);
        _tmpIs_receive = _tmp != 0;
        final Boolean _tmpSend_success;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfSendSuccess)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfSendSuccess);
        }
        if (_tmp_1 == null) {
          _tmpSend_success = null;
        } else {
          _tmpSend_success = _tmp_1 != 0;
        }
        final boolean _tmpSelf_read;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfSelfRead);
        _tmpSelf_read = _tmp_2 != 0;
        final boolean _tmpOther_read;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfOtherRead);
        _tmpOther_read = _tmp_3 != 0;
        final int _tmpUser_id;
        _tmpUser_id = _cursor.getInt(_cursorIndexOfUserId);
        _result = new StubMessage(_tmpDb_id,_tmpType,_tmpMsg_type,_tmpContent_type,_tmpSender_id,_tmpReceiver_id,_tmpText,_tmpResource_id,_tmpId,_tmpTime,_tmpStore,_tmpConversation_id,_tmpIs_receive,_tmpSend_success,_tmpSelf_read,_tmpOther_read,_tmpUser_id);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public StubMessage findById(final String messageId) {
    final String _sql = "SELECT * FROM StubMessage WHERE id==?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (messageId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, messageId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "db_id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfMsgType = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_type");
      final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "content_type");
      final int _cursorIndexOfSenderId = CursorUtil.getColumnIndexOrThrow(_cursor, "sender_id");
      final int _cursorIndexOfReceiverId = CursorUtil.getColumnIndexOrThrow(_cursor, "receiver_id");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final int _cursorIndexOfResourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "resource_id");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfStore = CursorUtil.getColumnIndexOrThrow(_cursor, "store");
      final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversation_id");
      final int _cursorIndexOfIsReceive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_receive");
      final int _cursorIndexOfSendSuccess = CursorUtil.getColumnIndexOrThrow(_cursor, "send_success");
      final int _cursorIndexOfSelfRead = CursorUtil.getColumnIndexOrThrow(_cursor, "self_read");
      final int _cursorIndexOfOtherRead = CursorUtil.getColumnIndexOrThrow(_cursor, "other_read");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final StubMessage _result;
      // Only the first row is converted. If several rows share the id, the others are ignored, and
      // the query has no ORDER BY to fix which one comes first.
      if (_cursor.moveToFirst()) {
        final int _tmpDb_id;
        _tmpDb_id = _cursor.getInt(_cursorIndexOfDbId);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final String _tmpMsg_type;
        if (_cursor.isNull(_cursorIndexOfMsgType)) {
          _tmpMsg_type = null;
        } else {
          _tmpMsg_type = _cursor.getString(_cursorIndexOfMsgType);
        }
        final String _tmpContent_type;
        if (_cursor.isNull(_cursorIndexOfContentType)) {
          _tmpContent_type = null;
        } else {
          _tmpContent_type = _cursor.getString(_cursorIndexOfContentType);
        }
        final Integer _tmpSender_id;
        if (_cursor.isNull(_cursorIndexOfSenderId)) {
          _tmpSender_id = null;
        } else {
          _tmpSender_id = _cursor.getInt(_cursorIndexOfSenderId);
        }
        final Integer _tmpReceiver_id;
        if (_cursor.isNull(_cursorIndexOfReceiverId)) {
          _tmpReceiver_id = null;
        } else {
          _tmpReceiver_id = _cursor.getInt(_cursorIndexOfReceiverId);
        }
        final String _tmpText;
        if (_cursor.isNull(_cursorIndexOfText)) {
          _tmpText = null;
        } else {
          _tmpText = _cursor.getString(_cursorIndexOfText);
        }
        final String _tmpResource_id;
        if (_cursor.isNull(_cursorIndexOfResourceId)) {
          _tmpResource_id = null;
        } else {
          _tmpResource_id = _cursor.getString(_cursorIndexOfResourceId);
        }
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        final Integer _tmpStore;
        if (_cursor.isNull(_cursorIndexOfStore)) {
          _tmpStore = null;
        } else {
          _tmpStore = _cursor.getInt(_cursorIndexOfStore);
        }
        final Integer _tmpConversation_id;
        if (_cursor.isNull(_cursorIndexOfConversationId)) {
          _tmpConversation_id = null;
        } else {
          _tmpConversation_id = _cursor.getInt(_cursorIndexOfConversationId);
        }
        final boolean _tmpIs_receive;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsReceive);
        _tmpIs_receive = _tmp != 0;
        final Boolean _tmpSend_success;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfSendSuccess)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfSendSuccess);
        }
        if (_tmp_1 == null) {
          _tmpSend_success = null;
        } else {
          _tmpSend_success = _tmp_1 != 0;
        }
        final boolean _tmpSelf_read;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfSelfRead);
        _tmpSelf_read = _tmp_2 != 0;
        final boolean _tmpOther_read;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfOtherRead);
        _tmpOther_read = _tmp_3 != 0;
        final int _tmpUser_id;
        _tmpUser_id = _cursor.getInt(_cursorIndexOfUserId);
        _result = new StubMessage(_tmpDb_id,_tmpType,_tmpMsg_type,_tmpContent_type,_tmpSender_id,_tmpReceiver_id,_tmpText,_tmpResource_id,_tmpId,_tmpTime,_tmpStore,_tmpConversation_id,_tmpIs_receive,_tmpSend_success,_tmpSelf_read,_tmpOther_read,_tmpUser_id);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<StubMessage> loadOlderMessages(final int user_id, final int conversationId,
      final String baseId, final int pageSize) {
    final String _sql = "SELECT * FROM StubMessage WHERE user_id==? AND conversation_id==? AND id<? ORDER BY time DESC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, user_id);
    _argIndex = 2;
    _statement.bindLong(_argIndex, conversationId);
    _argIndex = 3;
    // A null baseId binds NULL; id<NULL is never true, so the page comes back empty rather than
    // starting from the newest message.
    if (baseId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, baseId);
    }
    _argIndex = 4;
    // pageSize becomes the LIMIT: 0 returns no rows, and a negative value removes the limit in
    // SQLite.
    _statement.bindLong(_argIndex, pageSize);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "db_id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfMsgType = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_type");
      final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "content_type");
      final int _cursorIndexOfSenderId = CursorUtil.getColumnIndexOrThrow(_cursor, "sender_id");
      final int _cursorIndexOfReceiverId = CursorUtil.getColumnIndexOrThrow(_cursor, "receiver_id");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final int _cursorIndexOfResourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "resource_id");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfStore = CursorUtil.getColumnIndexOrThrow(_cursor, "store");
      final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversation_id");
      final int _cursorIndexOfIsReceive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_receive");
      final int _cursorIndexOfSendSuccess = CursorUtil.getColumnIndexOrThrow(_cursor, "send_success");
      final int _cursorIndexOfSelfRead = CursorUtil.getColumnIndexOrThrow(_cursor, "self_read");
      final int _cursorIndexOfOtherRead = CursorUtil.getColumnIndexOrThrow(_cursor, "other_read");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final List<StubMessage> _result = new ArrayList<StubMessage>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final StubMessage _item;
        final int _tmpDb_id;
        _tmpDb_id = _cursor.getInt(_cursorIndexOfDbId);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final String _tmpMsg_type;
        if (_cursor.isNull(_cursorIndexOfMsgType)) {
          _tmpMsg_type = null;
        } else {
          _tmpMsg_type = _cursor.getString(_cursorIndexOfMsgType);
        }
        final String _tmpContent_type;
        if (_cursor.isNull(_cursorIndexOfContentType)) {
          _tmpContent_type = null;
        } else {
          _tmpContent_type = _cursor.getString(_cursorIndexOfContentType);
        }
        final Integer _tmpSender_id;
        if (_cursor.isNull(_cursorIndexOfSenderId)) {
          _tmpSender_id = null;
        } else {
          _tmpSender_id = _cursor.getInt(_cursorIndexOfSenderId);
        }
        final Integer _tmpReceiver_id;
        if (_cursor.isNull(_cursorIndexOfReceiverId)) {
          _tmpReceiver_id = null;
        } else {
          _tmpReceiver_id = _cursor.getInt(_cursorIndexOfReceiverId);
        }
        final String _tmpText;
        if (_cursor.isNull(_cursorIndexOfText)) {
          _tmpText = null;
        } else {
          _tmpText = _cursor.getString(_cursorIndexOfText);
        }
        final String _tmpResource_id;
        if (_cursor.isNull(_cursorIndexOfResourceId)) {
          _tmpResource_id = null;
        } else {
          _tmpResource_id = _cursor.getString(_cursorIndexOfResourceId);
        }
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        final Integer _tmpStore;
        if (_cursor.isNull(_cursorIndexOfStore)) {
          _tmpStore = null;
        } else {
          _tmpStore = _cursor.getInt(_cursorIndexOfStore);
        }
        final Integer _tmpConversation_id;
        if (_cursor.isNull(_cursorIndexOfConversationId)) {
          _tmpConversation_id = null;
        } else {
          _tmpConversation_id = _cursor.getInt(_cursorIndexOfConversationId);
        }
        final boolean _tmpIs_receive;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsReceive);
        _tmpIs_receive = _tmp != 0;
        final Boolean _tmpSend_success;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfSendSuccess)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfSendSuccess);
        }
        if (_tmp_1 == null) {
          _tmpSend_success = null;
        } else {
          _tmpSend_success = _tmp_1 != 0;
        }
        final boolean _tmpSelf_read;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfSelfRead);
        _tmpSelf_read = _tmp_2 != 0;
        final boolean _tmpOther_read;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfOtherRead);
        _tmpOther_read = _tmp_3 != 0;
        final int _tmpUser_id;
        _tmpUser_id = _cursor.getInt(_cursorIndexOfUserId);
        _item = new StubMessage(_tmpDb_id,_tmpType,_tmpMsg_type,_tmpContent_type,_tmpSender_id,_tmpReceiver_id,_tmpText,_tmpResource_id,_tmpId,_tmpTime,_tmpStore,_tmpConversation_id,_tmpIs_receive,_tmpSend_success,_tmpSelf_read,_tmpOther_read,_tmpUser_id);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<StubMessage> loadNewerMessages(final int user_id, final int conversationId,
      final String baseId, final int pageSize) {
    final String _sql = "SELECT * FROM StubMessage WHERE user_id==? AND conversation_id==? AND id>? ORDER BY time ASC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, user_id);
    _argIndex = 2;
    _statement.bindLong(_argIndex, conversationId);
    _argIndex = 3;
    if (baseId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, baseId);
    }
    _argIndex = 4;
    _statement.bindLong(_argIndex, pageSize);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "db_id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfMsgType = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_type");
      final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "content_type");
      final int _cursorIndexOfSenderId = CursorUtil.getColumnIndexOrThrow(_cursor, "sender_id");
      final int _cursorIndexOfReceiverId = CursorUtil.getColumnIndexOrThrow(_cursor, "receiver_id");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final int _cursorIndexOfResourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "resource_id");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfStore = CursorUtil.getColumnIndexOrThrow(_cursor, "store");
      final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversation_id");
      final int _cursorIndexOfIsReceive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_receive");
      final int _cursorIndexOfSendSuccess = CursorUtil.getColumnIndexOrThrow(_cursor, "send_success");
      final int _cursorIndexOfSelfRead = CursorUtil.getColumnIndexOrThrow(_cursor, "self_read");
      final int _cursorIndexOfOtherRead = CursorUtil.getColumnIndexOrThrow(_cursor, "other_read");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final List<StubMessage> _result = new ArrayList<StubMessage>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final StubMessage _item;
        final int _tmpDb_id;
        _tmpDb_id = _cursor.getInt(_cursorIndexOfDbId);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final String _tmpMsg_type;
        if (_cursor.isNull(_cursorIndexOfMsgType)) {
          _tmpMsg_type = null;
        } else {
          _tmpMsg_type = _cursor.getString(_cursorIndexOfMsgType);
        }
        final String _tmpContent_type;
        if (_cursor.isNull(_cursorIndexOfContentType)) {
          _tmpContent_type = null;
        } else {
          _tmpContent_type = _cursor.getString(_cursorIndexOfContentType);
        }
        final Integer _tmpSender_id;
        if (_cursor.isNull(_cursorIndexOfSenderId)) {
          _tmpSender_id = null;
        } else {
          _tmpSender_id = _cursor.getInt(_cursorIndexOfSenderId);
        }
        final Integer _tmpReceiver_id;
        if (_cursor.isNull(_cursorIndexOfReceiverId)) {
          _tmpReceiver_id = null;
        } else {
          _tmpReceiver_id = _cursor.getInt(_cursorIndexOfReceiverId);
        }
        final String _tmpText;
        if (_cursor.isNull(_cursorIndexOfText)) {
          _tmpText = null;
        } else {
          _tmpText = _cursor.getString(_cursorIndexOfText);
        }
        final String _tmpResource_id;
        if (_cursor.isNull(_cursorIndexOfResourceId)) {
          _tmpResource_id = null;
        } else {
          _tmpResource_id = _cursor.getString(_cursorIndexOfResourceId);
        }
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        final Integer _tmpStore;
        if (_cursor.isNull(_cursorIndexOfStore)) {
          _tmpStore = null;
        } else {
          _tmpStore = _cursor.getInt(_cursorIndexOfStore);
        }
        final Integer _tmpConversation_id;
        if (_cursor.isNull(_cursorIndexOfConversationId)) {
          _tmpConversation_id = null;
        } else {
          _tmpConversation_id = _cursor.getInt(_cursorIndexOfConversationId);
        }
        final boolean _tmpIs_receive;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsReceive);
        _tmpIs_receive = _tmp != 0;
        final Boolean _tmpSend_success;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfSendSuccess)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfSendSuccess);
        }
        if (_tmp_1 == null) {
          _tmpSend_success = null;
        } else {
          _tmpSend_success = _tmp_1 != 0;
        }
        final boolean _tmpSelf_read;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfSelfRead);
        _tmpSelf_read = _tmp_2 != 0;
        final boolean _tmpOther_read;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfOtherRead);
        _tmpOther_read = _tmp_3 != 0;
        final int _tmpUser_id;
        _tmpUser_id = _cursor.getInt(_cursorIndexOfUserId);
        _item = new StubMessage(_tmpDb_id,_tmpType,_tmpMsg_type,_tmpContent_type,_tmpSender_id,_tmpReceiver_id,_tmpText,_tmpResource_id,_tmpId,_tmpTime,_tmpStore,_tmpConversation_id,_tmpIs_receive,_tmpSend_success,_tmpSelf_read,_tmpOther_read,_tmpUser_id);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<StubMessage> getConversationMessages(final int user_id, final int conversationId) {
    // COLLATE LOCALIZED selects the locale-aware collation that Android registers on its SQLite
    // connections.
    final String _sql = "SELECT * FROM StubMessage WHERE user_id==? AND conversation_id==? ORDER BY time COLLATE LOCALIZED ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, user_id);
    _argIndex = 2;
    _statement.bindLong(_argIndex, conversationId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "db_id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfMsgType = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_type");
      final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "content_type");
      final int _cursorIndexOfSenderId = CursorUtil.getColumnIndexOrThrow(_cursor, "sender_id");
      final int _cursorIndexOfReceiverId = CursorUtil.getColumnIndexOrThrow(_cursor, "receiver_id");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final int _cursorIndexOfResourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "resource_id");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfStore = CursorUtil.getColumnIndexOrThrow(_cursor, "store");
      final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversation_id");
      final int _cursorIndexOfIsReceive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_receive");
      final int _cursorIndexOfSendSuccess = CursorUtil.getColumnIndexOrThrow(_cursor, "send_success");
      final int _cursorIndexOfSelfRead = CursorUtil.getColumnIndexOrThrow(_cursor, "self_read");
      final int _cursorIndexOfOtherRead = CursorUtil.getColumnIndexOrThrow(_cursor, "other_read");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final List<StubMessage> _result = new ArrayList<StubMessage>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final StubMessage _item;
        final int _tmpDb_id;
        _tmpDb_id = _cursor.getInt(_cursorIndexOfDbId);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final String _tmpMsg_type;
        if (_cursor.isNull(_cursorIndexOfMsgType)) {
          _tmpMsg_type = null;
        } else {
          _tmpMsg_type = _cursor.getString(_cursorIndexOfMsgType);
        }
        final String _tmpContent_type;
        if (_cursor.isNull(_cursorIndexOfContentType)) {
          _tmpContent_type = null;
        } else {
          _tmpContent_type = _cursor.getString(_cursorIndexOfContentType);
        }
        final Integer _tmpSender_id;
        if (_cursor.isNull(_cursorIndexOfSenderId)) {
          _tmpSender_id = null;
        } else {
          _tmpSender_id = _cursor.getInt(_cursorIndexOfSenderId);
        }
        final Integer _tmpReceiver_id;
        if (_cursor.isNull(_cursorIndexOfReceiverId)) {
          _tmpReceiver_id = null;
        } else {
          _tmpReceiver_id = _cursor.getInt(_cursorIndexOfReceiverId);
        }
        final String _tmpText;
        if (_cursor.isNull(_cursorIndexOfText)) {
          _tmpText = null;
        } else {
          _tmpText = _cursor.getString(_cursorIndexOfText);
        }
        final String _tmpResource_id;
        if (_cursor.isNull(_cursorIndexOfResourceId)) {
          _tmpResource_id = null;
        } else {
          _tmpResource_id = _cursor.getString(_cursorIndexOfResourceId);
        }
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        final Integer _tmpStore;
        if (_cursor.isNull(_cursorIndexOfStore)) {
          _tmpStore = null;
        } else {
          _tmpStore = _cursor.getInt(_cursorIndexOfStore);
        }
        final Integer _tmpConversation_id;
        if (_cursor.isNull(_cursorIndexOfConversationId)) {
          _tmpConversation_id = null;
        } else {
          _tmpConversation_id = _cursor.getInt(_cursorIndexOfConversationId);
        }
        final boolean _tmpIs_receive;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsReceive);
        _tmpIs_receive = _tmp != 0;
        final Boolean _tmpSend_success;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfSendSuccess)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfSendSuccess);
        }
        if (_tmp_1 == null) {
          _tmpSend_success = null;
        } else {
          _tmpSend_success = _tmp_1 != 0;
        }
        final boolean _tmpSelf_read;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfSelfRead);
        _tmpSelf_read = _tmp_2 != 0;
        final boolean _tmpOther_read;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfOtherRead);
        _tmpOther_read = _tmp_3 != 0;
        final int _tmpUser_id;
        _tmpUser_id = _cursor.getInt(_cursorIndexOfUserId);
        _item = new StubMessage(_tmpDb_id,_tmpType,_tmpMsg_type,_tmpContent_type,_tmpSender_id,_tmpReceiver_id,_tmpText,_tmpResource_id,_tmpId,_tmpTime,_tmpStore,_tmpConversation_id,_tmpIs_receive,_tmpSend_success,_tmpSelf_read,_tmpOther_read,_tmpUser_id);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int countUnreadInConversation(final int userId, final int conversationId) {
    final String _sql = "SELECT COUNT(*) FROM StubMessage WHERE user_id==? AND conversation_id==? AND self_read==0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, conversationId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) yields one row even when nothing matches, and that row holds 0. The else branch
      // therefore only covers a cursor with no rows at all.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int countUnreadForUser(final int userId) {
    final String _sql = "SELECT COUNT(*) FROM StubMessage WHERE user_id==? AND self_read==0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<StubMessage> getMessagesByReadState(final int userId, final boolean isRead) {
    final String _sql = "SELECT * FROM StubMessage WHERE user_id==? AND self_read==? ORDER BY time COLLATE LOCALIZED ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    final int _tmp;
    // isRead becomes 1 or 0 to match how flags are stored. A row matches only when self_read holds
    // exactly that number, which is what the adapters and the read-marking statements write.
    _tmp = isRead ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "db_id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfMsgType = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_type");
      final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "content_type");
      final int _cursorIndexOfSenderId = CursorUtil.getColumnIndexOrThrow(_cursor, "sender_id");
      final int _cursorIndexOfReceiverId = CursorUtil.getColumnIndexOrThrow(_cursor, "receiver_id");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final int _cursorIndexOfResourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "resource_id");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfStore = CursorUtil.getColumnIndexOrThrow(_cursor, "store");
      final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversation_id");
      final int _cursorIndexOfIsReceive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_receive");
      final int _cursorIndexOfSendSuccess = CursorUtil.getColumnIndexOrThrow(_cursor, "send_success");
      final int _cursorIndexOfSelfRead = CursorUtil.getColumnIndexOrThrow(_cursor, "self_read");
      final int _cursorIndexOfOtherRead = CursorUtil.getColumnIndexOrThrow(_cursor, "other_read");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final List<StubMessage> _result = new ArrayList<StubMessage>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final StubMessage _item;
        final int _tmpDb_id;
        _tmpDb_id = _cursor.getInt(_cursorIndexOfDbId);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final String _tmpMsg_type;
        if (_cursor.isNull(_cursorIndexOfMsgType)) {
          _tmpMsg_type = null;
        } else {
          _tmpMsg_type = _cursor.getString(_cursorIndexOfMsgType);
        }
        final String _tmpContent_type;
        if (_cursor.isNull(_cursorIndexOfContentType)) {
          _tmpContent_type = null;
        } else {
          _tmpContent_type = _cursor.getString(_cursorIndexOfContentType);
        }
        final Integer _tmpSender_id;
        if (_cursor.isNull(_cursorIndexOfSenderId)) {
          _tmpSender_id = null;
        } else {
          _tmpSender_id = _cursor.getInt(_cursorIndexOfSenderId);
        }
        final Integer _tmpReceiver_id;
        if (_cursor.isNull(_cursorIndexOfReceiverId)) {
          _tmpReceiver_id = null;
        } else {
          _tmpReceiver_id = _cursor.getInt(_cursorIndexOfReceiverId);
        }
        final String _tmpText;
        if (_cursor.isNull(_cursorIndexOfText)) {
          _tmpText = null;
        } else {
          _tmpText = _cursor.getString(_cursorIndexOfText);
        }
        final String _tmpResource_id;
        if (_cursor.isNull(_cursorIndexOfResourceId)) {
          _tmpResource_id = null;
        } else {
          _tmpResource_id = _cursor.getString(_cursorIndexOfResourceId);
        }
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        final Integer _tmpStore;
        if (_cursor.isNull(_cursorIndexOfStore)) {
          _tmpStore = null;
        } else {
          _tmpStore = _cursor.getInt(_cursorIndexOfStore);
        }
        final Integer _tmpConversation_id;
        if (_cursor.isNull(_cursorIndexOfConversationId)) {
          _tmpConversation_id = null;
        } else {
          _tmpConversation_id = _cursor.getInt(_cursorIndexOfConversationId);
        }
        final boolean _tmpIs_receive;
        // The temporaries here start at _tmp_1 because _tmp already holds the bound isRead value;
        // the row mapping itself is the same as in the other queries.
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsReceive);
        _tmpIs_receive = _tmp_1 != 0;
        final Boolean _tmpSend_success;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfSendSuccess)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfSendSuccess);
        }
        if (_tmp_2 == null) {
          _tmpSend_success = null;
        } else {
          _tmpSend_success = _tmp_2 != 0;
        }
        final boolean _tmpSelf_read;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfSelfRead);
        _tmpSelf_read = _tmp_3 != 0;
        final boolean _tmpOther_read;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfOtherRead);
        _tmpOther_read = _tmp_4 != 0;
        final int _tmpUser_id;
        _tmpUser_id = _cursor.getInt(_cursorIndexOfUserId);
        _item = new StubMessage(_tmpDb_id,_tmpType,_tmpMsg_type,_tmpContent_type,_tmpSender_id,_tmpReceiver_id,_tmpText,_tmpResource_id,_tmpId,_tmpTime,_tmpStore,_tmpConversation_id,_tmpIs_receive,_tmpSend_success,_tmpSelf_read,_tmpOther_read,_tmpUser_id);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<StubMessage> findMessagesByReadState(final int user_id, final int conversationId,
      final boolean isRead) {
    final String _sql = "SELECT * FROM StubMessage WHERE user_id==? AND conversation_id==? AND self_read==? ORDER BY time COLLATE LOCALIZED ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, user_id);
    _argIndex = 2;
    _statement.bindLong(_argIndex, conversationId);
    _argIndex = 3;
    final int _tmp;
    _tmp = isRead ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "db_id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfMsgType = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_type");
      final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "content_type");
      final int _cursorIndexOfSenderId = CursorUtil.getColumnIndexOrThrow(_cursor, "sender_id");
      final int _cursorIndexOfReceiverId = CursorUtil.getColumnIndexOrThrow(_cursor, "receiver_id");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final int _cursorIndexOfResourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "resource_id");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfStore = CursorUtil.getColumnIndexOrThrow(_cursor, "store");
      final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversation_id");
      final int _cursorIndexOfIsReceive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_receive");
      final int _cursorIndexOfSendSuccess = CursorUtil.getColumnIndexOrThrow(_cursor, "send_success");
      final int _cursorIndexOfSelfRead = CursorUtil.getColumnIndexOrThrow(_cursor, "self_read");
      final int _cursorIndexOfOtherRead = CursorUtil.getColumnIndexOrThrow(_cursor, "other_read");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final List<StubMessage> _result = new ArrayList<StubMessage>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final StubMessage _item;
        final int _tmpDb_id;
        _tmpDb_id = _cursor.getInt(_cursorIndexOfDbId);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final String _tmpMsg_type;
        if (_cursor.isNull(_cursorIndexOfMsgType)) {
          _tmpMsg_type = null;
        } else {
          _tmpMsg_type = _cursor.getString(_cursorIndexOfMsgType);
        }
        final String _tmpContent_type;
        if (_cursor.isNull(_cursorIndexOfContentType)) {
          _tmpContent_type = null;
        } else {
          _tmpContent_type = _cursor.getString(_cursorIndexOfContentType);
        }
        final Integer _tmpSender_id;
        if (_cursor.isNull(_cursorIndexOfSenderId)) {
          _tmpSender_id = null;
        } else {
          _tmpSender_id = _cursor.getInt(_cursorIndexOfSenderId);
        }
        final Integer _tmpReceiver_id;
        if (_cursor.isNull(_cursorIndexOfReceiverId)) {
          _tmpReceiver_id = null;
        } else {
          _tmpReceiver_id = _cursor.getInt(_cursorIndexOfReceiverId);
        }
        final String _tmpText;
        if (_cursor.isNull(_cursorIndexOfText)) {
          _tmpText = null;
        } else {
          _tmpText = _cursor.getString(_cursorIndexOfText);
        }
        final String _tmpResource_id;
        if (_cursor.isNull(_cursorIndexOfResourceId)) {
          _tmpResource_id = null;
        } else {
          _tmpResource_id = _cursor.getString(_cursorIndexOfResourceId);
        }
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        final Integer _tmpStore;
        if (_cursor.isNull(_cursorIndexOfStore)) {
          _tmpStore = null;
        } else {
          _tmpStore = _cursor.getInt(_cursorIndexOfStore);
        }
        final Integer _tmpConversation_id;
        if (_cursor.isNull(_cursorIndexOfConversationId)) {
          _tmpConversation_id = null;
        } else {
          _tmpConversation_id = _cursor.getInt(_cursorIndexOfConversationId);
        }
        final boolean _tmpIs_receive;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsReceive);
        _tmpIs_receive = _tmp_1 != 0;
        final Boolean _tmpSend_success;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfSendSuccess)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfSendSuccess);
        }
        if (_tmp_2 == null) {
          _tmpSend_success = null;
        } else {
          _tmpSend_success = _tmp_2 != 0;
        }
        final boolean _tmpSelf_read;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfSelfRead);
        _tmpSelf_read = _tmp_3 != 0;
        final boolean _tmpOther_read;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfOtherRead);
        _tmpOther_read = _tmp_4 != 0;
        final int _tmpUser_id;
        _tmpUser_id = _cursor.getInt(_cursorIndexOfUserId);
        _item = new StubMessage(_tmpDb_id,_tmpType,_tmpMsg_type,_tmpContent_type,_tmpSender_id,_tmpReceiver_id,_tmpText,_tmpResource_id,_tmpId,_tmpTime,_tmpStore,_tmpConversation_id,_tmpIs_receive,_tmpSend_success,_tmpSelf_read,_tmpOther_read,_tmpUser_id);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Integer> getConversationIds(final int userId) {
    final String _sql = "SELECT DISTINCT conversation_id FROM StubMessage WHERE user_id==? ORDER BY time DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Integer _item;
        // Column 0 is the only selected column; a message stored with a NULL conversation_id adds
        // a null entry to the list.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getInt(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}

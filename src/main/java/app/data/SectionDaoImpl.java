/*
 * Stores and reads section rows in the SQLite table `sections` through Room, and implements
 * TopicRepository. Each public entry point wraps a worker method that takes a connection. Blocking
 * writes and reads go through DBUtil.performBlocking, while the observe methods hand a reader to
 * RxRoom.createFlowable, which reruns it whenever the sections table changes. Two statement
 * adapters built in the constructor bind a Section's ten fields to parameter positions for insert
 * and update, and every reader maps the same ten columns back into a Section by name. A single
 * Converters instance turns the collections list into JSON text on the way in and back into a list
 * on the way out.
 */
package app.data;

import androidx.room.rxjava3.RxRoom;
import androidx.room.util.DBUtil;

import app.article.Section;

import androidx.room.util.SQLiteStatementUtil;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.reactivex.rxjava3.core.Flowable;

import androidx.room.RoomDatabase;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;

/**
 * Methods that take a SQLiteConnection run the SQL on a connection the caller already holds and
 * never close it. The methods without one get a connection from __db first.
 */
public final class SectionDaoImpl implements TopicRepository {
   /**
    * The database that every blocking call and Flowable gets its connection from. It is set once
    * in the constructor.
    */
   public final RoomDatabase __db;
   /**
    * Used by insertSections to write whole Section rows with the INSERT OR REPLACE statement built
    * below.
    */
   public final EntityInsertAdapter __insertionAdapterOfSection;
   /**
    * Used by updateSection to rewrite an existing row, which it finds by its id.
    */
   public final EntityDeleteOrUpdateAdapter __updateAdapterOfSection;
   /**
    * Shared by both adapters and all row readers, so the JSON written for collections is the same
    * form that jsonToStringList parses back when reading.
    */
   public final Converters __collectionConverter = new Converters();

   /**
    * The field initialiser for __collectionConverter runs before this body, so the adapters
    * created here can already reach it through SectionDaoImpl.this.
    */
   public SectionDaoImpl(final RoomDatabase __db) {
      super();
      this.__db = __db;
      this.__insertionAdapterOfSection = new EntityInsertAdapter<Section>() {
         @Override
         public String createQuery() {
            // OR REPLACE means that a row clashing with an existing one on a unique or primary key
            // replaces it, so inserting the same section twice leaves one row holding the later
            // values. The ten placeholders follow the column order that bind relies on.
            return "INSERT OR REPLACE INTO `sections` (`id`,`uuid`,`slug`,`collections`,`url`,`name`,`extra`,`parentId`,`rank`,`filterEnabled`) VALUES (?,?,?,?,?,?,?,?,?,?)";
         }

         @Override
         public void bind(SQLiteStatement statement, Section section) {
            if (section.getId() == null) {
               statement.bindNull(1);
            } else {
               statement.bindText(1, section.getId());
            }

            if (section.getUuid() == null) {
               statement.bindNull(2);
            } else {
               statement.bindText(2, section.getUuid());
            }

            if (section.getSlug() == null) {
               statement.bindNull(3);
            } else {
               statement.bindText(3, section.getSlug());
            }

            // collections is stored as one JSON text column. If the converter returns null, the
            // column gets NULL instead of text.
            String collectionsJson = SectionDaoImpl.this.__collectionConverter.stringListToJson(section.getCollections());
            if (collectionsJson == null) {
               statement.bindNull(4);
            } else {
               statement.bindText(4, collectionsJson);
            }

            if (section.getUrl() == null) {
               statement.bindNull(5);
            } else {
               statement.bindText(5, section.getUrl());
            }

            if (section.getName() == null) {
               statement.bindNull(6);
            } else {
               statement.bindText(6, section.getName());
            }

            if (section.getExtra() == null) {
               statement.bindNull(7);
            } else {
               statement.bindText(7, section.getExtra());
            }

            if (section.getParentId() == null) {
               statement.bindNull(8);
            } else {
               statement.bindText(8, section.getParentId());
            }

            // The rank widens from int to long without loss, and the readers narrow it back with
            // an int cast.
            statement.bindLong(9, (long)section.getRank());
            // SQLite has no boolean type, so filterEnabled is stored as 1 for true and 0 for
            // false.
            statement.bindLong(10, section.isFilterEnabled() ? 1L : 0L);
         }
      };
      this.__updateAdapterOfSection = new EntityDeleteOrUpdateAdapter<Section>() {
         @Override
         public String createQuery() {
            // The row is found by the id bound at position 11, and position 1 writes the same id
            // back, so the key stays unchanged. A Section whose id matches no row changes nothing.
            // OR ABORT stops this statement if it breaks a constraint.
            return "UPDATE OR ABORT `sections` SET `id` = ?,`uuid` = ?,`slug` = ?,`collections` = ?,`url` = ?,`name` = ?,`extra` = ?,`parentId` = ?,`rank` = ?,`filterEnabled` = ? WHERE `id` = ?";
         }

         @Override
         public void bind(SQLiteStatement statement, Section section) {
            if (section.getId() == null) {
               statement.bindNull(1);
            } else {
               statement.bindText(1, section.getId());
            }

            if (section.getUuid() == null) {
               statement.bindNull(2);
            } else {
               statement.bindText(2, section.getUuid());
            }

            if (section.getSlug() == null) {
               statement.bindNull(3);
            } else {
               statement.bindText(3, section.getSlug());
            }

            String collectionsJson = SectionDaoImpl.this.__collectionConverter.stringListToJson(section.getCollections());
            if (collectionsJson == null) {
               statement.bindNull(4);
            } else {
               statement.bindText(4, collectionsJson);
            }

            if (section.getUrl() == null) {
               statement.bindNull(5);
            } else {
               statement.bindText(5, section.getUrl());
            }

            if (section.getName() == null) {
               statement.bindNull(6);
            } else {
               statement.bindText(6, section.getName());
            }

            if (section.getExtra() == null) {
               statement.bindNull(7);
            } else {
               statement.bindText(7, section.getExtra());
            }

            if (section.getParentId() == null) {
               statement.bindNull(8);
            } else {
               statement.bindText(8, section.getParentId());
            }

            statement.bindLong(9, (long)section.getRank());
            statement.bindLong(10, section.isFilterEnabled() ? 1L : 0L);
            // WHERE `id` = ?
            if (section.getId() == null) {
               // A null id binds NULL here, and `id` = NULL is never true in SQL, so no row is
               // updated.
               statement.bindNull(11);
            } else {
               statement.bindText(11, section.getId());
            }

         }
      };
   }

   /**
    * Returns the shared immutable empty list from Collections. Adding to it throws
    * UnsupportedOperationException.
    */
   public static List emptyList() {
      return Collections.emptyList();
   }

   @Override
   public void deleteAll() {
      // Asks for a writable connection inside a transaction. deleteAllSections is static because
      // it needs neither adapter nor the converter.
      DBUtil.performBlocking(this.__db, false, true, (connection) -> {
         return deleteAllSections((SQLiteConnection)connection);
      });
   }

   @Override
   public void update(Section topic) {
      // The update runs in a write transaction. If it throws, the transaction rolls back and the
      // exception reaches the caller.
      DBUtil.performBlocking(this.__db, false, true, (connection) -> {
         return updateSection(topic, (SQLiteConnection)connection);
      });
   }

   @Override
   public Flowable observeSection(String id) {
      // Emits the section with this id, and queries again whenever the sections table is written
      // through this database, for example by insertAll, update or deleteAll. The false flag means
      // the read is not wrapped in a transaction.
      return RxRoom.createFlowable(this.__db, false, new String[]{"sections"}, (connection) -> {
         return loadById(id, (SQLiteConnection)connection);
      });
   }

   @Override
   public List loadTopLevelSections() {
      // Runs the same query as observeTopLevelSections but returns a plain list.
      return (List)DBUtil.performBlocking(this.__db, true, false, (connection) -> {
         // Uses a read-only connection without a transaction, and builds a new list on each call.
         return loadRootSections((SQLiteConnection)connection);
      });
   }

   @Override
   public Flowable observeSubsections(String slug) {
      // The argument is compared against the parentId column, not against slug. The list is built
      // again and re-emitted on each change to the sections table.
      return RxRoom.createFlowable(this.__db, false, new String[]{"sections"}, (connection) -> {
         return loadChildren(slug, (SQLiteConnection)connection);
      });
   }

   @Override
   public Flowable observeTopLevelSections() {
      return RxRoom.createFlowable(this.__db, false, new String[]{"sections"}, (connection) -> {
         // Re-emits the full top-level list, ordered by rank, whenever any section row changes.
         return loadRootSectionsRaw((SQLiteConnection)connection);
      });
   }

   @Override
   public List loadAllSections() {
      // Blocking read of every row; an empty table yields an empty list, never null.
      return (List)DBUtil.performBlocking(this.__db, true, false, (connection) -> {
         return loadAll((SQLiteConnection)connection);
      });
   }

   @Override
   public void insertAll(Section... topics) {
      // All sections in the varargs array are written in one transaction, so a failure part way
      // through rolls back every row of the call. An empty array writes nothing.
      DBUtil.performBlocking(this.__db, false, true, (connection) -> {
         return insertSections(topics, (SQLiteConnection)connection);
      });
   }

   public final Object insertSections(final Section[] sections, SQLiteConnection __connection) {
      // The adapter prepares the insert statement and binds and runs it once for each element, in
      // array order.
      this.__insertionAdapterOfSection.insert(__connection, sections);
      // Returns null only to fit the lambda that performBlocking expects, which must produce a
      // value.
      return null;
   }

   public final Section loadById(String id, SQLiteConnection __connection) {
      // The caller owns the connection; this method owns the prepared statement and closes it in
      // finally, even when binding or reading throws.
      SQLiteStatement statement = __connection.prepare("SELECT * FROM sections WHERE id = ?");

      try {
         // A null id binds NULL, which no row's id equals, so the method then returns null.
         if (id == null) {
            statement.bindNull(1);
         } else {
            statement.bindText(1, id);
         }

         // Columns are located by name because SELECT * returns them in table order. If a column
         // is missing, getColumnIndexOrThrow throws before any row is read.
         int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
         int uuidIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "uuid");
         int slugIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "slug");
         int collectionsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "collections");
         int urlIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "url");
         int nameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name");
         int extraIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "extra");
         int parentIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "parentId");
         int rankIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "rank");
         int filterEnabledIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "filterEnabled");
         Section section;
         // Only one step is taken, so at most one row becomes a Section. If the query finds no
         // row, null is returned.
         if (statement.step()) {
            String sectionId;
            if (statement.isNull(idIndex)) {
               sectionId = null;
            } else {
               sectionId = statement.getText(idIndex);
            }

            String uuid;
            if (statement.isNull(uuidIndex)) {
               uuid = null;
            } else {
               uuid = statement.getText(uuidIndex);
            }

            String sectionSlug;
            if (statement.isNull(slugIndex)) {
               sectionSlug = null;
            } else {
               sectionSlug = statement.getText(slugIndex);
            }

            String collectionsJson;
            if (statement.isNull(collectionsIndex)) {
               collectionsJson = null;
            } else {
               collectionsJson = statement.getText(collectionsIndex);
            }

            // The converter receives the raw text or null, and rebuilds the list that the adapters
            // stored.
            List collections = this.__collectionConverter.jsonToStringList(collectionsJson);
            String url;
            if (statement.isNull(urlIndex)) {
               url = null;
            } else {
               url = statement.getText(urlIndex);
            }

            String name;
            if (statement.isNull(nameIndex)) {
               name = null;
            } else {
               name = statement.getText(nameIndex);
            }

            String extra;
            if (statement.isNull(extraIndex)) {
               extra = null;
            } else {
               extra = statement.getText(extraIndex);
            }

            String parentId;
            if (statement.isNull(parentIdIndex)) {
               parentId = null;
            } else {
               parentId = statement.getText(parentIdIndex);
            }

            // The long is narrowed back to int, matching the int that the adapters wrote.
            int rank = (int)statement.getLong(rankIndex);
            boolean filterEnabled;
            // Any nonzero stored value counts as true: 1 gives true and 0 gives false.
            if ((int)statement.getLong(filterEnabledIndex) != 0) {
               filterEnabled = true;
            } else {
               filterEnabled = false;
            }

            // The arguments follow the Section constructor's parameter order, which must stay in
            // step with the ten columns.
            section = new Section(sectionId, uuid, sectionSlug, collections, url, name, extra, parentId, rank, filterEnabled);
         } else {
            section = null;
         }

         return section;
      } finally {
         // Closing the statement in finally releases it on every path, including a failing
         // getColumnIndexOrThrow.
         statement.close();
      }
   }

   public final List loadChildren(String slug, SQLiteConnection __connection) {
      // With a null argument, parentId = ? matches nothing, because a comparison with NULL is
      // never true. Top-level rows need the is null form used by loadRootSectionsRaw.
      SQLiteStatement statement = __connection.prepare("SELECT * FROM sections where parentId = ? ORDER BY rank ASC");

      try {
         if (slug == null) {
            statement.bindNull(1);
         } else {
            statement.bindText(1, slug);
         }

         int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
         int uuidIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "uuid");
         int slugIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "slug");
         int collectionsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "collections");
         int urlIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "url");
         int nameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name");
         int extraIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "extra");
         int parentIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "parentId");
         int rankIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "rank");
         int filterEnabledIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "filterEnabled");
         // The list starts empty, so a parent with no children yields an empty list rather than
         // null.
         ArrayList sections = new ArrayList();

         // Each step advances one row and returns false after the last one, which ends the loop.
         while(statement.step()) {
            String sectionId;
            if (statement.isNull(idIndex)) {
               sectionId = null;
            } else {
               sectionId = statement.getText(idIndex);
            }

            String uuid;
            if (statement.isNull(uuidIndex)) {
               uuid = null;
            } else {
               uuid = statement.getText(uuidIndex);
            }

            String sectionSlug;
            if (statement.isNull(slugIndex)) {
               sectionSlug = null;
            } else {
               sectionSlug = statement.getText(slugIndex);
            }

            String collectionsJson;
            if (statement.isNull(collectionsIndex)) {
               collectionsJson = null;
            } else {
               collectionsJson = statement.getText(collectionsIndex);
            }

            // The collections text of each row is parsed on its own, so every Section gets its own
            // list.
            List collections = this.__collectionConverter.jsonToStringList(collectionsJson);
            String url;
            if (statement.isNull(urlIndex)) {
               url = null;
            } else {
               url = statement.getText(urlIndex);
            }

            String name;
            if (statement.isNull(nameIndex)) {
               name = null;
            } else {
               name = statement.getText(nameIndex);
            }

            String extra;
            if (statement.isNull(extraIndex)) {
               extra = null;
            } else {
               extra = statement.getText(extraIndex);
            }

            String parentId;
            if (statement.isNull(parentIdIndex)) {
               parentId = null;
            } else {
               parentId = statement.getText(parentIdIndex);
            }

            int rank = (int)statement.getLong(rankIndex);
            boolean filterEnabled;
            if ((int)statement.getLong(filterEnabledIndex) != 0) {
               filterEnabled = true;
            } else {
               filterEnabled = false;
            }

            // Rows are appended in the order the query gives them, which is ascending rank.
            sections.add(new Section(sectionId, uuid, sectionSlug, collections, url, name, extra, parentId, rank, filterEnabled));
         }

         return sections;
      } finally {
         statement.close();
      }
   }

   public final List loadAll(SQLiteConnection __connection) {
      // Returns every section whatever its parentId, ordered by rank. Rows with equal rank come
      // back in an order that SQLite does not fix.
      SQLiteStatement statement = __connection.prepare("SELECT * FROM sections ORDER BY rank ASC");

      try {
         int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
         int uuidIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "uuid");
         int slugIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "slug");
         int collectionsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "collections");
         int urlIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "url");
         int nameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name");
         int extraIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "extra");
         int parentIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "parentId");
         int rankIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "rank");
         int filterEnabledIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "filterEnabled");
         // A new list is made on each call, and the caller receives it directly.
         ArrayList sections = new ArrayList();

         while(statement.step()) {
            String sectionId;
            if (statement.isNull(idIndex)) {
               sectionId = null;
            } else {
               sectionId = statement.getText(idIndex);
            }

            String uuid;
            if (statement.isNull(uuidIndex)) {
               uuid = null;
            } else {
               uuid = statement.getText(uuidIndex);
            }

            String sectionSlug;
            if (statement.isNull(slugIndex)) {
               sectionSlug = null;
            } else {
               sectionSlug = statement.getText(slugIndex);
            }

            String collectionsJson;
            if (statement.isNull(collectionsIndex)) {
               collectionsJson = null;
            } else {
               collectionsJson = statement.getText(collectionsIndex);
            }

            List collections = this.__collectionConverter.jsonToStringList(collectionsJson);
            String url;
            if (statement.isNull(urlIndex)) {
               url = null;
            } else {
               url = statement.getText(urlIndex);
            }

            String name;
            if (statement.isNull(nameIndex)) {
               name = null;
            } else {
               name = statement.getText(nameIndex);
            }

            String extra;
            if (statement.isNull(extraIndex)) {
               extra = null;
            } else {
               extra = statement.getText(extraIndex);
            }

            String parentId;
            if (statement.isNull(parentIdIndex)) {
               parentId = null;
            } else {
               parentId = statement.getText(parentIdIndex);
            }

            int rank = (int)statement.getLong(rankIndex);
            boolean filterEnabled;
            if ((int)statement.getLong(filterEnabledIndex) != 0) {
               filterEnabled = true;
            } else {
               filterEnabled = false;
            }

            sections.add(new Section(sectionId, uuid, sectionSlug, collections, url, name, extra, parentId, rank, filterEnabled));
         }

         return sections;
      } finally {
         statement.close();
      }
   }

   public final List loadRootSectionsRaw(SQLiteConnection __connection) {
      // Selects only rows whose parentId is NULL. The is null form is needed because parentId =
      // NULL would match nothing.
      SQLiteStatement statement = __connection.prepare("SELECT * FROM sections where parentId is null ORDER BY rank ASC");

      try {
         int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
         int uuidIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "uuid");
         int slugIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "slug");
         int collectionsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "collections");
         int urlIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "url");
         int nameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name");
         int extraIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "extra");
         int parentIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "parentId");
         int rankIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "rank");
         int filterEnabledIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "filterEnabled");
         ArrayList sections = new ArrayList();

         while(statement.step()) {
            String sectionId;
            if (statement.isNull(idIndex)) {
               sectionId = null;
            } else {
               sectionId = statement.getText(idIndex);
            }

            String uuid;
            if (statement.isNull(uuidIndex)) {
               uuid = null;
            } else {
               uuid = statement.getText(uuidIndex);
            }

            String sectionSlug;
            if (statement.isNull(slugIndex)) {
               sectionSlug = null;
            } else {
               sectionSlug = statement.getText(slugIndex);
            }

            String collectionsJson;
            if (statement.isNull(collectionsIndex)) {
               collectionsJson = null;
            } else {
               collectionsJson = statement.getText(collectionsIndex);
            }

            List collections = this.__collectionConverter.jsonToStringList(collectionsJson);
            String url;
            if (statement.isNull(urlIndex)) {
               url = null;
            } else {
               url = statement.getText(urlIndex);
            }

            String name;
            if (statement.isNull(nameIndex)) {
               name = null;
            } else {
               name = statement.getText(nameIndex);
            }

            String extra;
            if (statement.isNull(extraIndex)) {
               extra = null;
            } else {
               extra = statement.getText(extraIndex);
            }

            String parentId;
            if (statement.isNull(parentIdIndex)) {
               parentId = null;
            } else {
               parentId = statement.getText(parentIdIndex);
            }

            int rank = (int)statement.getLong(rankIndex);
            boolean filterEnabled;
            if ((int)statement.getLong(filterEnabledIndex) != 0) {
               filterEnabled = true;
            } else {
               filterEnabled = false;
            }

            // Each top-level Section keeps its null parentId from the column, as read above.
            sections.add(new Section(sectionId, uuid, sectionSlug, collections, url, name, extra, parentId, rank, filterEnabled));
         }

         return sections;
      } finally {
         statement.close();
      }
   }

   /**
    * Serves loadTopLevelSections, while loadRootSectionsRaw serves observeTopLevelSections.
    */
   public final List loadRootSections(SQLiteConnection __connection) {
      // Uses the same query text and row mapping as loadRootSectionsRaw, so the blocking and
      // observed top-level reads see the same rows in the same order.
      SQLiteStatement statement = __connection.prepare("SELECT * FROM sections where parentId is null ORDER BY rank ASC");

      try {
         int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
         int uuidIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "uuid");
         int slugIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "slug");
         int collectionsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "collections");
         int urlIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "url");
         int nameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name");
         int extraIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "extra");
         int parentIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "parentId");
         int rankIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "rank");
         int filterEnabledIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "filterEnabled");
         ArrayList sections = new ArrayList();

         while(statement.step()) {
            String sectionId;
            if (statement.isNull(idIndex)) {
               sectionId = null;
            } else {
               sectionId = statement.getText(idIndex);
            }

            String uuid;
            if (statement.isNull(uuidIndex)) {
               uuid = null;
            } else {
               uuid = statement.getText(uuidIndex);
            }

            String sectionSlug;
            if (statement.isNull(slugIndex)) {
               sectionSlug = null;
            } else {
               sectionSlug = statement.getText(slugIndex);
            }

            String collectionsJson;
            if (statement.isNull(collectionsIndex)) {
               collectionsJson = null;
            } else {
               collectionsJson = statement.getText(collectionsIndex);
            }

            List collections = this.__collectionConverter.jsonToStringList(collectionsJson);
            String url;
            if (statement.isNull(urlIndex)) {
               url = null;
            } else {
               url = statement.getText(urlIndex);
            }

            String name;
            if (statement.isNull(nameIndex)) {
               name = null;
            } else {
               name = statement.getText(nameIndex);
            }

            String extra;
            if (statement.isNull(extraIndex)) {
               extra = null;
            } else {
               extra = statement.getText(extraIndex);
            }

            String parentId;
            if (statement.isNull(parentIdIndex)) {
               parentId = null;
            } else {
               parentId = statement.getText(parentIdIndex);
            }

            int rank = (int)statement.getLong(rankIndex);
            boolean filterEnabled;
            if ((int)statement.getLong(filterEnabledIndex) != 0) {
               filterEnabled = true;
            } else {
               filterEnabled = false;
            }

            sections.add(new Section(sectionId, uuid, sectionSlug, collections, url, name, extra, parentId, rank, filterEnabled));
         }

         return sections;
      } finally {
         statement.close();
      }
   }

   public final Object updateSection(final Section section, SQLiteConnection __connection) {
      // handle runs the UPDATE for this one section. It reports a count of affected rows, which is
      // dropped here, so callers cannot tell whether a row matched.
      this.__updateAdapterOfSection.handle(__connection, section);
      return null;
   }

   /**
    * The statement has no WHERE clause, so every row is removed, and running it on an empty table
    * raises no error.
    */
   public static Object deleteAllSections(SQLiteConnection __connection) {
      SQLiteStatement statement = __connection.prepare("DELETE FROM sections");

      try {
         // A single step runs the DELETE to completion, since the statement returns no rows.
         statement.step();
      } finally {
         statement.close();
      }

      return null;
   }

}

package app.data;

import app.article.Section;

import g9.j_2;

import i9.b_2;
import i9.e_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import tq.f_2;

import z8.a0_2;
import z8.g_2;
import z8.i_2;

/**
 * Reads and writes the `sections` table for TopicRepository. Every write binds values by position
 * in the same order as the column list in its SQL, so adding or reordering a column means changing
 * the SQL string and every bind position together.
 */
public final class SectionDaoImpl implements TopicRepository {
   public final a0_2 __db;
   public final i_2 __insertionAdapterOfSection;
   public final g_2 __updateAdapterOfSection;
   /**
    * A single converter serves the collections column in both directions, so text written by
    * stringListToJson must read back through jsonToStringList to the same list.
    */
   public final Converters __collectionConverter = new Converters();

   public SectionDaoImpl(final a0_2 __db) {
      super();
      this.__db = __db;
      this.__insertionAdapterOfSection = new i_2<Section>() {
         @Override
         public String b() {
            // INSERT OR REPLACE: in SQLite a row that collides on a primary or unique key is
            // deleted and the new row inserted. Saving an existing section therefore overwrites
            // every column, not only the changed ones.
            return "INSERT OR REPLACE INTO `sections` (`id`,`uuid`,`slug`,`collections`,`url`,`name`,`extra`,`parentId`,`rank`,`filterEnabled`) VALUES (?,?,?,?,?,?,?,?,?,?)";
         }

         @Override
         public void a(e_2 statement, Section section) {
            if (section.getId() == null) {
               statement.r(1);
            } else {
               statement.M(1, section.getId());
            }

            if (section.getUuid() == null) {
               statement.r(2);
            } else {
               statement.M(2, section.getUuid());
            }

            if (section.getSlug() == null) {
               statement.r(3);
            } else {
               statement.M(3, section.getSlug());
            }

            String collectionsJson = SectionDaoImpl.this.__collectionConverter.stringListToJson(section.getCollections());
            if (collectionsJson == null) {
               statement.r(4);
            } else {
               statement.M(4, collectionsJson);
            }

            if (section.getUrl() == null) {
               statement.r(5);
            } else {
               statement.M(5, section.getUrl());
            }

            if (section.getName() == null) {
               statement.r(6);
            } else {
               statement.M(6, section.getName());
            }

            if (section.getExtra() == null) {
               statement.r(7);
            } else {
               statement.M(7, section.getExtra());
            }

            if (section.getParentId() == null) {
               statement.r(8);
            } else {
               statement.M(8, section.getParentId());
            }

            // rank is widened to long. filterEnabled is written as 1 or 0 and read back as true
            // for any nonzero value.
            statement.q(9, (long)section.getRank());
            statement.q(10, section.isFilterEnabled() ? 1L : 0L);
         }
      };
      this.__updateAdapterOfSection = new g_2<Section>() {
         @Override
         public String b() {
            // Eleven placeholders: the ten SET columns, then the id again for WHERE. If no row has
            // this id, nothing is updated and nothing is inserted.
            return "UPDATE OR ABORT `sections` SET `id` = ?,`uuid` = ?,`slug` = ?,`collections` = ?,`url` = ?,`name` = ?,`extra` = ?,`parentId` = ?,`rank` = ?,`filterEnabled` = ? WHERE `id` = ?";
         }

         @Override
         public void a(e_2 statement, Section section) {
            if (section.getId() == null) {
               statement.r(1);
            } else {
               statement.M(1, section.getId());
            }

            if (section.getUuid() == null) {
               statement.r(2);
            } else {
               statement.M(2, section.getUuid());
            }

            if (section.getSlug() == null) {
               statement.r(3);
            } else {
               statement.M(3, section.getSlug());
            }

            String collectionsJson = SectionDaoImpl.this.__collectionConverter.stringListToJson(section.getCollections());
            if (collectionsJson == null) {
               statement.r(4);
            } else {
               statement.M(4, collectionsJson);
            }

            if (section.getUrl() == null) {
               statement.r(5);
            } else {
               statement.M(5, section.getUrl());
            }

            if (section.getName() == null) {
               statement.r(6);
            } else {
               statement.M(6, section.getName());
            }

            if (section.getExtra() == null) {
               statement.r(7);
            } else {
               statement.M(7, section.getExtra());
            }

            if (section.getParentId() == null) {
               statement.r(8);
            } else {
               statement.M(8, section.getParentId());
            }

            statement.q(9, (long)section.getRank());
            statement.q(10, section.isFilterEnabled() ? 1L : 0L);
            // WHERE `id` = ?
            if (section.getId() == null) {
               statement.r(11);
            } else {
               statement.M(11, section.getId());
            }

         }
      };
   }

   /**
    * Collections.emptyList() is a shared immutable list. Adding to it throws
    * UnsupportedOperationException.
    */
   public static List emptyList() {
      return Collections.emptyList();
   }

   @Override
   public void clearTopics() {
      // Deletes every section, roots and children alike.
      g9.b_2.d(this.__db, false, true, (connection) -> {
         return deleteAllSections((b_2)connection);
      });
   }

   @Override
   public void saveTopic(Section topic) {
      g9.b_2.d(this.__db, false, true, (connection) -> {
         return updateSection(topic, (b_2)connection);
      });
   }

   @Override
   public f_2 observeTopic(String id) {
      return e9.b_2.a(this.__db, false, new String[]{"sections"}, (connection) -> {
         return loadById(id, (b_2)connection);
      });
   }

   @Override
   public List getAllTopics() {
      // Runs the same query as observeTopics but returns a plain list.
      return (List)g9.b_2.d(this.__db, true, false, (connection) -> {
         return loadRootSections((b_2)connection);
      });
   }

   @Override
   public f_2 observeTopicsBySlug(String slug) {
      return e9.b_2.a(this.__db, false, new String[]{"sections"}, (connection) -> {
         return loadChildren(slug, (b_2)connection);
      });
   }

   @Override
   public f_2 observeTopics() {
      return e9.b_2.a(this.__db, false, new String[]{"sections"}, (connection) -> {
         return loadRootSectionsRaw((b_2)connection);
      });
   }

   @Override
   public List loadTopics() {
      return (List)g9.b_2.d(this.__db, true, false, (connection) -> {
         return loadAll((b_2)connection);
      });
   }

   @Override
   public void removeTopics(Section... topics) {
      // Goes through insertSections, so these rows are written with INSERT OR REPLACE.
      g9.b_2.d(this.__db, false, true, (connection) -> {
         return insertSections(topics, (b_2)connection);
      });
   }

   public final Object insertSections(final Section[] sections, b_2 __connection) {
      this.__insertionAdapterOfSection.d(__connection, sections);
      return null;
   }

   /**
    * Returns the section with this id, or null when no row matches. At most one row is read; any
    * further rows with the same id are ignored.
    */
   public final Section loadById(String id, b_2 __connection) {
      e_2 statement = __connection.w1("SELECT * FROM sections WHERE id = ?");

      try {
         if (id == null) {
            statement.r(1);
         } else {
            statement.M(1, id);
         }

         // Column positions are resolved once, before any row is read.
         int idIndex = j_2.c(statement, "id");
         int uuidIndex = j_2.c(statement, "uuid");
         int slugIndex = j_2.c(statement, "slug");
         int collectionsIndex = j_2.c(statement, "collections");
         int urlIndex = j_2.c(statement, "url");
         int nameIndex = j_2.c(statement, "name");
         int extraIndex = j_2.c(statement, "extra");
         int parentIdIndex = j_2.c(statement, "parentId");
         int rankIndex = j_2.c(statement, "rank");
         int filterEnabledIndex = j_2.c(statement, "filterEnabled");
         Section section;
         if (statement.t1()) {
            String sectionId;
            if (statement.isNull(idIndex)) {
               sectionId = null;
            } else {
               sectionId = statement.g1(idIndex);
            }

            String uuid;
            if (statement.isNull(uuidIndex)) {
               uuid = null;
            } else {
               uuid = statement.g1(uuidIndex);
            }

            String sectionSlug;
            if (statement.isNull(slugIndex)) {
               sectionSlug = null;
            } else {
               sectionSlug = statement.g1(slugIndex);
            }

            String collectionsJson;
            if (statement.isNull(collectionsIndex)) {
               collectionsJson = null;
            } else {
               collectionsJson = statement.g1(collectionsIndex);
            }

            // This runs even when the column is NULL, so the converter must accept a null
            // argument.
            List collections = this.__collectionConverter.jsonToStringList(collectionsJson);
            String url;
            if (statement.isNull(urlIndex)) {
               url = null;
            } else {
               url = statement.g1(urlIndex);
            }

            String name;
            if (statement.isNull(nameIndex)) {
               name = null;
            } else {
               name = statement.g1(nameIndex);
            }

            String extra;
            if (statement.isNull(extraIndex)) {
               extra = null;
            } else {
               extra = statement.g1(extraIndex);
            }

            String parentId;
            if (statement.isNull(parentIdIndex)) {
               parentId = null;
            } else {
               parentId = statement.g1(parentIdIndex);
            }

            // rank comes back as a 64-bit value and is cast to int, so an out-of-range value
            // wraps. For example, 2147483648 becomes -2147483648.
            int rank = (int)statement.getLong(rankIndex);
            boolean filterEnabled;
            if ((int)statement.getLong(filterEnabledIndex) != 0) {
               filterEnabled = true;
            } else {
               filterEnabled = false;
            }

            // Eight String arguments sit next to each other, so swapping two of them still
            // compiles. Keep this order in step with the Section constructor.
            section = new Section(sectionId, uuid, sectionSlug, collections, url, name, extra, parentId, rank, filterEnabled);
         } else {
            section = null;
         }

         return section;
      } finally {
         // Closed in finally, so the statement is released on both return and exception.
         statement.close();
      }
   }

   /**
    * Returns the sections whose parentId equals the argument, ordered by rank. `parentId = ?`
    * never matches rows whose parentId is NULL, so root sections come from loadRootSections
    * instead.
    */
   public final List loadChildren(String slug, b_2 __connection) {
      // Rows with equal rank come back in no guaranteed order.
      e_2 statement = __connection.w1("SELECT * FROM sections where parentId = ? ORDER BY rank ASC");

      try {
         if (slug == null) {
            statement.r(1);
         } else {
            statement.M(1, slug);
         }

         int idIndex = j_2.c(statement, "id");
         int uuidIndex = j_2.c(statement, "uuid");
         int slugIndex = j_2.c(statement, "slug");
         int collectionsIndex = j_2.c(statement, "collections");
         int urlIndex = j_2.c(statement, "url");
         int nameIndex = j_2.c(statement, "name");
         int extraIndex = j_2.c(statement, "extra");
         int parentIdIndex = j_2.c(statement, "parentId");
         int rankIndex = j_2.c(statement, "rank");
         int filterEnabledIndex = j_2.c(statement, "filterEnabled");
         // Returns an empty list, not null, when nothing matches.
         ArrayList sections = new ArrayList();

         while(statement.t1()) {
            String sectionId;
            if (statement.isNull(idIndex)) {
               sectionId = null;
            } else {
               sectionId = statement.g1(idIndex);
            }

            String uuid;
            if (statement.isNull(uuidIndex)) {
               uuid = null;
            } else {
               uuid = statement.g1(uuidIndex);
            }

            String sectionSlug;
            if (statement.isNull(slugIndex)) {
               sectionSlug = null;
            } else {
               sectionSlug = statement.g1(slugIndex);
            }

            String collectionsJson;
            if (statement.isNull(collectionsIndex)) {
               collectionsJson = null;
            } else {
               collectionsJson = statement.g1(collectionsIndex);
            }

            List collections = this.__collectionConverter.jsonToStringList(collectionsJson);
            String url;
            if (statement.isNull(urlIndex)) {
               url = null;
            } else {
               url = statement.g1(urlIndex);
            }

            String name;
            if (statement.isNull(nameIndex)) {
               name = null;
            } else {
               name = statement.g1(nameIndex);
            }

            String extra;
            if (statement.isNull(extraIndex)) {
               extra = null;
            } else {
               extra = statement.g1(extraIndex);
            }

            String parentId;
            if (statement.isNull(parentIdIndex)) {
               parentId = null;
            } else {
               parentId = statement.g1(parentIdIndex);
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

   /**
    * Returns every section, roots and children mixed, ordered only by rank.
    */
   public final List loadAll(b_2 __connection) {
      e_2 statement = __connection.w1("SELECT * FROM sections ORDER BY rank ASC");

      try {
         int idIndex = j_2.c(statement, "id");
         int uuidIndex = j_2.c(statement, "uuid");
         int slugIndex = j_2.c(statement, "slug");
         int collectionsIndex = j_2.c(statement, "collections");
         int urlIndex = j_2.c(statement, "url");
         int nameIndex = j_2.c(statement, "name");
         int extraIndex = j_2.c(statement, "extra");
         int parentIdIndex = j_2.c(statement, "parentId");
         int rankIndex = j_2.c(statement, "rank");
         int filterEnabledIndex = j_2.c(statement, "filterEnabled");
         ArrayList sections = new ArrayList();

         while(statement.t1()) {
            String sectionId;
            if (statement.isNull(idIndex)) {
               sectionId = null;
            } else {
               sectionId = statement.g1(idIndex);
            }

            String uuid;
            if (statement.isNull(uuidIndex)) {
               uuid = null;
            } else {
               uuid = statement.g1(uuidIndex);
            }

            String sectionSlug;
            if (statement.isNull(slugIndex)) {
               sectionSlug = null;
            } else {
               sectionSlug = statement.g1(slugIndex);
            }

            String collectionsJson;
            if (statement.isNull(collectionsIndex)) {
               collectionsJson = null;
            } else {
               collectionsJson = statement.g1(collectionsIndex);
            }

            List collections = this.__collectionConverter.jsonToStringList(collectionsJson);
            String url;
            if (statement.isNull(urlIndex)) {
               url = null;
            } else {
               url = statement.g1(urlIndex);
            }

            String name;
            if (statement.isNull(nameIndex)) {
               name = null;
            } else {
               name = statement.g1(nameIndex);
            }

            String extra;
            if (statement.isNull(extraIndex)) {
               extra = null;
            } else {
               extra = statement.g1(extraIndex);
            }

            String parentId;
            if (statement.isNull(parentIdIndex)) {
               parentId = null;
            } else {
               parentId = statement.g1(parentIdIndex);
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

   /**
    * Returns sections with no parent. The query and the row mapping are identical to
    * loadRootSections, so a change to one needs the same change in the other.
    */
   public final List loadRootSectionsRaw(b_2 __connection) {
      e_2 statement = __connection.w1("SELECT * FROM sections where parentId is null ORDER BY rank ASC");

      try {
         int idIndex = j_2.c(statement, "id");
         int uuidIndex = j_2.c(statement, "uuid");
         int slugIndex = j_2.c(statement, "slug");
         int collectionsIndex = j_2.c(statement, "collections");
         int urlIndex = j_2.c(statement, "url");
         int nameIndex = j_2.c(statement, "name");
         int extraIndex = j_2.c(statement, "extra");
         int parentIdIndex = j_2.c(statement, "parentId");
         int rankIndex = j_2.c(statement, "rank");
         int filterEnabledIndex = j_2.c(statement, "filterEnabled");
         ArrayList sections = new ArrayList();

         while(statement.t1()) {
            String sectionId;
            if (statement.isNull(idIndex)) {
               sectionId = null;
            } else {
               sectionId = statement.g1(idIndex);
            }

            String uuid;
            if (statement.isNull(uuidIndex)) {
               uuid = null;
            } else {
               uuid = statement.g1(uuidIndex);
            }

            String sectionSlug;
            if (statement.isNull(slugIndex)) {
               sectionSlug = null;
            } else {
               sectionSlug = statement.g1(slugIndex);
            }

            String collectionsJson;
            if (statement.isNull(collectionsIndex)) {
               collectionsJson = null;
            } else {
               collectionsJson = statement.g1(collectionsIndex);
            }

            List collections = this.__collectionConverter.jsonToStringList(collectionsJson);
            String url;
            if (statement.isNull(urlIndex)) {
               url = null;
            } else {
               url = statement.g1(urlIndex);
            }

            String name;
            if (statement.isNull(nameIndex)) {
               name = null;
            } else {
               name = statement.g1(nameIndex);
            }

            String extra;
            if (statement.isNull(extraIndex)) {
               extra = null;
            } else {
               extra = statement.g1(extraIndex);
            }

            String parentId;
            if (statement.isNull(parentIdIndex)) {
               parentId = null;
            } else {
               parentId = statement.g1(parentIdIndex);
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

   /**
    * Serves getAllTopics, while loadRootSectionsRaw serves observeTopics.
    */
   public final List loadRootSections(b_2 __connection) {
      e_2 statement = __connection.w1("SELECT * FROM sections where parentId is null ORDER BY rank ASC");

      try {
         int idIndex = j_2.c(statement, "id");
         int uuidIndex = j_2.c(statement, "uuid");
         int slugIndex = j_2.c(statement, "slug");
         int collectionsIndex = j_2.c(statement, "collections");
         int urlIndex = j_2.c(statement, "url");
         int nameIndex = j_2.c(statement, "name");
         int extraIndex = j_2.c(statement, "extra");
         int parentIdIndex = j_2.c(statement, "parentId");
         int rankIndex = j_2.c(statement, "rank");
         int filterEnabledIndex = j_2.c(statement, "filterEnabled");
         ArrayList sections = new ArrayList();

         while(statement.t1()) {
            String sectionId;
            if (statement.isNull(idIndex)) {
               sectionId = null;
            } else {
               sectionId = statement.g1(idIndex);
            }

            String uuid;
            if (statement.isNull(uuidIndex)) {
               uuid = null;
            } else {
               uuid = statement.g1(uuidIndex);
            }

            String sectionSlug;
            if (statement.isNull(slugIndex)) {
               sectionSlug = null;
            } else {
               sectionSlug = statement.g1(slugIndex);
            }

            String collectionsJson;
            if (statement.isNull(collectionsIndex)) {
               collectionsJson = null;
            } else {
               collectionsJson = statement.g1(collectionsIndex);
            }

            List collections = this.__collectionConverter.jsonToStringList(collectionsJson);
            String url;
            if (statement.isNull(urlIndex)) {
               url = null;
            } else {
               url = statement.g1(urlIndex);
            }

            String name;
            if (statement.isNull(nameIndex)) {
               name = null;
            } else {
               name = statement.g1(nameIndex);
            }

            String extra;
            if (statement.isNull(extraIndex)) {
               extra = null;
            } else {
               extra = statement.g1(extraIndex);
            }

            String parentId;
            if (statement.isNull(parentIdIndex)) {
               parentId = null;
            } else {
               parentId = statement.g1(parentIdIndex);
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

   /**
    * Matches by id only, so a section not yet stored is not created here.
    */
   public final Object updateSection(final Section section, b_2 __connection) {
      this.__updateAdapterOfSection.c(__connection, section);
      return null;
   }

   /**
    * There is no WHERE clause, so child sections are removed along with roots. The method is
    * static because it touches no instance state.
    */
   public static Object deleteAllSections(b_2 __connection) {
      e_2 statement = __connection.w1("DELETE FROM sections");

      try {
         statement.t1();
      } finally {
         statement.close();
      }

      return null;
   }

}

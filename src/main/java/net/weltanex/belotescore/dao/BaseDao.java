package net.weltanex.belotescore.dao;

import com.j256.ormlite.dao.Dao;

import java.sql.SQLException;

import net.weltanex.belotescore.data.models.Identifiable;

/**
 * Base DAO class
 *
 * @param <Entity> entity type
 * @param <Id> ID entity column type
 */
public abstract class BaseDao<Entity extends Identifiable<Id>, Id> {

    private final DatabaseHelper helper;

    /**
     * Constructor
     *
     * @param databaseHelper database helper
     */
    public BaseDao(final DatabaseHelper databaseHelper) {
        this.helper = databaseHelper;
    }

    /**
     * Returns DAO reference
     *
     * @return DAO reference
     */
    public abstract Dao<Entity, Id> dao();

    /**
     * Deletes object by its id
     *
     * @param id object's id
     * @return object's id
     */
    public final Id deleteById(final Id id) throws SQLException {
        // The row count from ORMLite is dropped; the caller gets back the id it passed even when
        // no row matched.
        dao().deleteById(id);
        return id;
    }

    /**
     * Creates object
     *
     * @param entity entity object
     */
    public final Entity create(final Entity entity) throws SQLException {
        dao().create(entity);
        return entity;
    }

    /**
     * Deletes object
     *
     * @param entity entity object
     */
    public final Id delete(final Entity entity) throws SQLException {
        dao().delete(entity);
        // Returns the entity's id as it stands after the delete.
        return entity.getId();
    }

    /**
     * Finds object by its id
     *
     * @param id object's id
     * @return found object
     */
    public final Entity get(Id id) throws SQLException {
        // ORMLite returns null when no row has this id.
        return dao().queryForId(id);
    }

    /**
     * Updates object
     *
     * @param entity entity object
     * @return updated object
     */
    public Entity update(Entity entity) throws SQLException {
        // Not final, unlike the other operations, so GameSessionDaoImpl can stamp a modification
        // date before saving.
        dao().update(entity);
        return entity;
    }

}

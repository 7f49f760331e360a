package net.weltanex.belotescore.dao;

import java.sql.SQLException;

/**
 * Basic CRUD (create, read, update, delete) operations
 *
 * @param <T>  the type
 * @param <ID> the id type
 */
public interface CrudDao<T, ID> {

    /**
     * Deletes object by its id
     *
     * @param id object's id
     * @return object's id
     */
    ID deleteById(final ID id) throws SQLException;

    /**
     * Creates object
     *
     * @param entity entity object
     */
    T create(final T entity) throws SQLException;

    /**
     * Deletes object
     *
     * @param entity entity object
     */
    ID delete(final T entity) throws SQLException;

    /**
     * Finds object by its id
     *
     * @param id object's id
     * @return found object
     */
    T get(final ID id) throws SQLException;

    /**
     * Updates object
     *
     * @param entity entity object
     * @return updated object
     */
    T update(final T entity) throws SQLException;

}

/*
 * Declares a lookup of button value rows by input method, on top of the basic CRUD operations.
 */
package net.weltanex.belotescore.dao;

import java.sql.SQLException;
import java.util.List;

import net.weltanex.belotescore.data.models.ButtonValues;

/**
 * Button Values DAO interface
 */
public interface ButtonValuesDao extends CrudDao<ButtonValues, Integer> {
    List<ButtonValues> findButtonValues(int inputMethod) throws SQLException;
}

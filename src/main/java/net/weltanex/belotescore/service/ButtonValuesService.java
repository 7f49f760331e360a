/*
 * Declares ButtonValues CRUD operations plus a lookup of the values that belong to one buttons id.
 */
package net.weltanex.belotescore.service;

import e.a.a.b.f_2;

import java.util.List;

import net.weltanex.belotescore.data.models.ButtonValues;

public interface ButtonValuesService extends CrudService<ButtonValues, Integer> {
    f_2<List<ButtonValues>> getButtonValues(int buttonsId);
}

/*
 * Declares ButtonValues CRUD operations plus a lookup of the values of one input
 * method (a negative one gives all).
 */
package net.weltanex.belotescore.service;

import io.reactivex.rxjava3.core.Single;

import java.util.List;

import net.weltanex.belotescore.data.models.ButtonValues;

public interface ButtonValuesService extends CrudService<ButtonValues, Integer> {
    Single<List<ButtonValues>> getButtonValues(int inputMethod);
}

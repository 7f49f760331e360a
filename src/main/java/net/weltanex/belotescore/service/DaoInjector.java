/*
 * Assigns a DAO to a CRUD service's public dao field. This has to happen before any of that
 * service's operations run, or getDao() fails.
 */
package net.weltanex.belotescore.service;

import net.weltanex.belotescore.data.models.Identifiable;
import net.weltanex.belotescore.dao.CrudDao;

public final class DaoInjector<Id, T extends Identifiable<Id>, D extends CrudDao<T, Id>> {
    public static <Id, T extends Identifiable<Id>, D extends CrudDao<T, Id>> void setDao(AbstractCrudService<Id, T, D> service, D dao)   {

        service.dao = dao;

    }
}

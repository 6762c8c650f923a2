package com.pridedor.port1201;

/**
 * Entité de bloc qui porte des composants : elle les reçoit de la pile posée et les rend à la pile
 * lâchée ({@link ComposantsDeBloc}).
 */
public interface PorteComposants {

    /** Lit ses composants depuis la pile qui pose le bloc. */
    void port$appliquer(DataComponentInput entree);

    /** Donne les composants à recopier sur la pile lâchée. */
    void port$collecter(DataComponentMap.Builder constructeur);
}

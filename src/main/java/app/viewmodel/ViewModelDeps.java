/*
 * Value holder that carries a class-keyed factory map and a component builder together, so both
 * can be passed to DelegatingViewModelFactory.
 */
package app.viewmodel;

import java.util.Map;

import component.ViewModelComponentBuilder;

import di.DefaultComponentBuilder;

import maps.ClassKeyMap;

public final class ViewModelDeps {
    public final Map factories;
    public final ViewModelComponentBuilder provider;

    public ViewModelDeps(ClassKeyMap map, DefaultComponentBuilder builder) {
        this.factories = map;
        this.provider = builder;
    }
}

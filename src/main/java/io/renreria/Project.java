/*
 * Holds a project name and string-keyed repository settings, readable only through getters.
 */
package io.renreria;

import java.util.Map;

public class Project
{

    private String name;
    private Map<String, String> repositorySettings;

    public String getName()
    {
        return name;
    }

    public Map<String, String> getRepositorySettings()
    {
        // Returns the stored map reference itself, or null if never assigned.
        return repositorySettings;
    }

}

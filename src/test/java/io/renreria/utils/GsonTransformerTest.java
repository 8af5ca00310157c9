/*
 * Tests that GsonTransformer turns a JSON string into a Project, once with a default GsonBuilder
 * and once with a builder whose naming policy matches capitalized JSON keys. Each test runs given,
 * when and then helpers that share state through three fields. The given steps set jsonString and
 * may replace the transformer made in before; whenDeserializeString reads both and fills project,
 * which the then steps check.
 */
package io.renreria.utils;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.GsonBuilder;

import io.renreria.Project;

import org.hamcrest.MatcherAssert;
import org.hamcrest.Matchers;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

public class GsonTransformerTest
{

    /**
     * Set by a given helper and read by whenDeserializeString, so a given step must run first.
     */
    private String jsonString;
    private Project project;
    private GsonTransformer transformer;

    @BeforeEach
    public void before()
    {
        // The anonymous subclass returns a plain GsonBuilder, so deserialization runs with default
        // Gson settings unless a test sets its own transformer.
        transformer = new GsonTransformer()
        {
            protected GsonBuilder createGsonBuilder()
            {
                return new GsonBuilder();
            }
        };
    }

    @Test
    public void testDeserializeString()
    {
        givenAJsonString();
        whenDeserializeString();
        thenProjectNameIsCorrect();
        // The input holds no repository settings, so that property must come back null rather than
        // defaulted.
        thenScmSettingsAreNull();
    }

    @Test
    public void testDeserializeStringWithOwnGsonBuilder()
    {
        givenATransformerWithUpperCamelCaseNames();
        givenAnUpperCamelCaseJsonString();
        whenDeserializeString();
        thenProjectNameIsCorrect();
        // The nested key stays lowercase because Gson's naming policy renames object fields, not
        // map keys.
        MatcherAssert.assertThat(project.getRepositorySettings(), Matchers.hasEntry("url", "example.org/sample.git"));
    }

    private void givenATransformerWithUpperCamelCaseNames()
    {
        transformer = new GsonTransformer()
        {
            protected GsonBuilder createGsonBuilder()
            {
                // UPPER_CAMEL_CASE maps a field such as repositorySettings to the key
                // RepositorySettings, which is why this test's JSON capitalizes its top-level
                // keys.
                return new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.UPPER_CAMEL_CASE);
            }
        };
    }

    private void givenAnUpperCamelCaseJsonString()
    {
        jsonString = "{\"Name\": \"sample-parent-descriptor\", \"RepositorySettings\": {\"url\": \"example.org/sample.git\"}}";
    }

    private void givenAJsonString()
    {
        // Only the name field is present in this JSON.
        jsonString = "{\"name\": \"sample-parent-descriptor\"}";
    }

    private void thenProjectNameIsCorrect()
    {
        MatcherAssert.assertThat(project.getName(), Matchers.equalTo("sample-parent-descriptor"));
    }

    private void thenScmSettingsAreNull()
    {
        MatcherAssert.assertThat(project.getRepositorySettings(), Matchers.nullValue());
    }

    private void whenDeserializeString()
    {
        // Overwrites project on each call, so the then steps see only the latest result.
        project = transformer.deserialize(jsonString, Project.class);
    }

}

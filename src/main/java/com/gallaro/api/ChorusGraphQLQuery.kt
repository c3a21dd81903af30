/*
 * Holds the GraphQL query texts for the content API, assembled once from shared fragments when the
 * companion is first used. Every query spreads EntryAttrs, whose fragment text comes from
 * entryAttrs. The partial versions select list fields only, while the full version adds the
 * article body and the fragments it needs. Every query includes the image fragment, so each one
 * declares $mainImageWidth and $thumbImageWidth as required Int variables.
 */
package com.gallaro.api

class ChorusGraphQLQuery {
    /**
     * Properties initialize once, in declaration order. imageAttrs and bodyAttrs must stay above
     * the queries that call entryAttrs, or they would still be null when read.
     */
    companion object {
        /**
         * Fetches each image twice, at caller-chosen widths, through the aliases mainUrl and
         * thumbUrl. ${"$"} writes a literal dollar sign, so these stay GraphQL variables rather
         * than Kotlin templates.
         */
        private val imageAttrs = """
        fragment ImageAttributes on EntryImage {
          asset {
            uid,
            credit {
              plaintext
            }
          },
          mainUrl: variantUrl(width: ${"$"}mainImageWidth),
          thumbUrl: variantUrl(width: ${"$"}thumbImageWidth),
          width,
          height,
          caption {
            plaintext
          }
        }
        """.trimIndent()
        /**
         * Fragments for each body component type. Several build on others, such as
         * GalleryAttributes on ImageAttributes and BlockquoteAttributes on ParagraphAttributes, so
         * this block is valid only alongside imageAttrs. Sidebars reuse a subset of the same
         * component fragments, and __typename tells the component types apart.
         */
        private val bodyAttrs = """
        fragment VideoAttributes on EntryVideo {
          player {
            url
            embedHtml
          }
          type
        }

        fragment EmbedAttributes on EntryEmbed {
          author {
            name
            url
          }
          embedHtml
          provider {
            name
            url
          }
          url
        }

        fragment BlockquoteAttributes on EntryBodyBlockquote {
          paragraphs {
            ...ParagraphAttributes
          }
        }
        fragment BodyEmbedAttributes on EntryBodyEmbed {
          embed {
            ...EmbedAttributes
          }
        }
        fragment GalleryAttributes on EntryGallery {
          images {
            ...ImageAttributes
          }
          title
        }
        fragment BodyGalleryAttributes on EntryBodyGallery {
          gallery {
            ...GalleryAttributes
          }
        }
        fragment BodyImageAttributes on EntryBodyImage {
          image {
            ...ImageAttributes
          }
        }
        fragment BodyVideoAttributes on EntryBodyVideo {
          video {
            ...VideoAttributes
          }
        }
        fragment HeadingAttributes on EntryBodyHeading {
          contents {
            html
          }
          level
        }
        fragment ListAttributes on EntryBodyList {
          lines {
            html
          }
          ordered
        }
        fragment ParagraphAttributes on EntryBodyParagraph {
          contents {
            html
          }
        }
        fragment PullquoteAttributes on EntryBodyPullquote {
          quote {
            html
          }
        }
        fragment RelatedAttributes on EntryBodyRelatedList {
          items {
            title,
            url
          }
        }
        fragment BodySidebarAttributes on EntryBodySidebar {
          sidebar {
            body {
              __typename
              ...BlockquoteAttributes
              ...BodyImageAttributes
              ...BodyEmbedAttributes
              ...HeadingAttributes
              ...ListAttributes
              ...ParagraphAttributes
              ...PullquoteAttributes
            }
          }
        }
        """.trimIndent()

        /**
         * Returns the EntryAttrs fragment plus the fragment definitions it depends on. With
         * partial true, the body selection and bodyAttrs are both left out, since GraphQL rejects
         * a document that defines fragments it never uses. With partial false, both are added.
         */
        private fun entryAttrs(partial: Boolean): String {
            // Commas and whitespace carry no meaning in GraphQL, so the uneven indentation left
            // after joining these pieces and trimming does not change the query.
            return ("\n            fragment EntryAttrs on Entry {\n" +
                    "              uid\n" +
                    "              title\n" +
                    "              type\n" +
                    "              promoHeadline\n" +
                    "              publishDate\n" +
                    "              originalPublishDate\n" +
                    "              updatedAt\n" +
                    "              url\n" +
                    "              author {\n" +
                    "                uid,\n" +
                    "                fullName\n" +
                    "              }\n" +
                    "              contributors {\n" +
                    "                uid\n" +
                    "                fullName\n" +
                    "              }\n" +
                    "              promoDescription {\n" +
                    "                plaintext\n" +
                    "              }\n" +
                    "              leadImage {\n" +
                    "                ...ImageAttributes\n" +
                    "              }\n" +
                    "              promoImage {\n" +
                    "                ...ImageAttributes\n" +
                    "              }\n" +
                    "              primaryCommunityGroup {\n" +
                    "                slug,\n" +
                    "                name\n" +
                    "              }\n" +
                    "              " + (if (partial) { "" } else { "  body {\n" +
                    "  components {\n" +
                    "      __typename\n" +
                    "      placement {\n" +
                    "        alignment\n" +
                    "      }\n" +
                    "      ...BlockquoteAttributes\n" +
                    "      ...BodyImageAttributes\n" +
                    "      ...BodyVideoAttributes\n" +
                    "      ...BodyEmbedAttributes\n" +
                    "      ...BodyGalleryAttributes\n" +
                    "      ...ListAttributes\n" +
                    "      ...ParagraphAttributes\n" +
                    "      ...HeadingAttributes\n" +
                    "      ...PullquoteAttributes\n" +
                    "      ...RelatedAttributes\n" +
                    "      ...BodySidebarAttributes\n" +
                    "  }\n" +
                    "}" }) +
                    "\n            }\n\n            " + imageAttrs +
                    "\n\n            " + (if (!partial) bodyAttrs else "") +
                    "\n            \n        ").trimIndent()
        }

        /**
         * Front page: the entries placed on each community's front page in the news.example
         * network, along with placementCount, in list form without a body.
         */
        val featured = """
            
            ${entryAttrs(true)}
            
            query frontPageEntries(${"$"}mainImageWidth: Int!, ${"$"}thumbImageWidth: Int!) {
                networks(domains:["news.example"]) {
                    communities {
                        domain,
                            frontPage {
                                placementCount,
                                placeables {
                                    ... EntryAttrs
                                }
                            }
                    }
                }
            }
        """.trimIndent()

        /**
         * Trending: up to $limit trending entries per community. ${'$'} is the character form of
         * the same dollar escape.
         */
        val trending = """
            
            ${entryAttrs(true)}
            
            query trendingEntries(${"$"}limit: Int!, ${"$"}mainImageWidth: Int!, ${"$"}thumbImageWidth: Int!) {
                networks(domains:["news.example"]) {
                    communities {
                        domain,
                        trendingEntries(limit:${'$'}limit) {
                            ... EntryAttrs
                        }
                    }
                }
            }
        """.trimIndent()

        /**
         * Paged recent entries of the entry group named by $slug. totalCount and pageNumber come
         * back with each page of perPage results.
         */
        val stories = """
            
            ${entryAttrs(true)}

            query entries(${"$"}slug: String!, ${"$"}pageNumber: Int!, ${"$"}perPage: Int!, ${"$"}mainImageWidth: Int!, ${"$"}thumbImageWidth: Int!) {
                networks(domains:["news.example"]) {
                    communities {
                        domain,
                        entryGroup(slug: ${"$"}slug) {
                            recentEntries(pageNumber: ${"$"}pageNumber, perPage: ${"$"}perPage) {
                                totalCount,
                                pageNumber,
                                results {
                                    ... EntryAttrs
                                }
                            }
                        }
                    }
                }
            }
        """.trimIndent()

        /**
         * A single entry looked up by URL, with the full body. The variable uses the schema's URL
         * scalar type.
         */
        val storyByUrl = """
            
            ${entryAttrs(false)}
            
            query story(${"$"}url: URL!, ${"$"}mainImageWidth: Int!, ${"$"}thumbImageWidth: Int!) {
                entry(url:${"$"}url) {
                    ... EntryAttrs
                }
            }
        """.trimIndent()

        /**
         * Same full selection as storyByUrl, but keyed by a uid of type ID; both operations are
         * named story.
         */
        val storyById = """
            
            ${entryAttrs(false)}
            
            query story(${"$"}uid: ID!, ${"$"}mainImageWidth: Int!, ${"$"}thumbImageWidth: Int!) {
                entry(uid:${"$"}uid) {
                    ... EntryAttrs
                }
            }
        """.trimIndent()
    }
}

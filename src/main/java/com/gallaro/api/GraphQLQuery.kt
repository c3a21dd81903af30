/*
 * Keeps GraphQL query strings in a companion object so they are read without an instance: one
 * fetches notification channels, the other pages through notifications.
 */
package com.gallaro.api

class GraphQLQuery {
    companion object {
        /**
         * Takes no variables, because the parent slug is fixed inside the text.
         */
        val notificationChannels = """query{
 pushNotificationChannels(parent_slug:"app"){
    edges{
        node{
        name
        slug
        hidden
        description
        default_selected
      }
    }
  }
}"""

        /**
         * Each ${'$'} template yields a literal dollar sign, forming GraphQL variables for cursor
         * paging and channel slug filtering.
         */
        val notifications = """query notifications(${'$'}first: Int, ${'$'}last: Int, ${'$'}before: String, ${'$'}after: String, ${'$'}slugs: [String]) {
  pushNotifications(first: ${'$'}first, last: ${'$'}last, before: ${'$'}before, after: ${'$'}after, channels_slug_list: ${'$'}slugs) {
    totalCount,
    edges{
      node{
        id,
        created_at,
        updated_at,
        title,
        message,
        url,
        image_url
      },
      cursor
    },
    pageInfo{
      endCursor,
      hasNextPage
    }
  }
}"""
    }
}

// Stand-in for the Topics API's request type (see TopicsManager.kt here).
package app.topics.manager

class GetTopicsRequest

/* Stands in for the ionic script bundle the statistics page loads (not shipped here): it defines nothing. */
